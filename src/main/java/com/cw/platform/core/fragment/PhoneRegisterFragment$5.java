package com.cw.platform.core.fragment;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Taps reach onClick only if the host TextView has a link movement method set.
 */
class PhoneRegisterFragment$5 extends ClickableSpan 
{
    final PhoneRegisterFragment fragment;

	PhoneRegisterFragment$5(PhoneRegisterFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    public void onClick(View widget)
    {
        PhoneRegisterFragment.access$2100(fragment);
    }
    
    /**
     * Receives the paint used to draw the span's text, and hands it off along with the span
     * itself.
     */
    public void updateDrawState(TextPaint ds)
    {
        // The agreement reads as a link in the main colour, without the underline.
        ds.setColor(fragment.getColorResId("cw_color_main"));
        ds.setUnderlineText(false);
    }
}

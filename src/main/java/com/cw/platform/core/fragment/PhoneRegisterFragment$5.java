package com.cw.platform.core.fragment;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bangcle.andJni.JniLib1611235744;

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
        JniLib1611235744.cV(this, widget, 1600);
    }
    
    /**
     * Receives the paint used to draw the span's text, and hands it off along with the span
     * itself.
     */
    public void updateDrawState(TextPaint ds)
    {
        JniLib1611235744.cV(this, ds, 1601);
    }
}

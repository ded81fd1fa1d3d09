package com.cw.platform.core.fragment;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;


/**
 * Clickable span holding the fragment. onClick runs when the spanned text is tapped, and
 * updateDrawState styles that text's paint.
 */
class TouristFragment$2 extends ClickableSpan {

    final TouristFragment this$0;

    TouristFragment$2(TouristFragment fragment) {
        super();
        this$0 = fragment;
    }

    @Override
    public void onClick(View widget) {
        TouristFragment.access$1300(this$0);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The agreement reads as a link in the main colour, without the underline.
        ds.setColor(this$0.getColorResId("cw_color_main"));
        ds.setUnderlineText(false);
    }
}

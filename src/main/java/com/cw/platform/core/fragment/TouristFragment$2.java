package com.cw.platform.core.fragment;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bangcle.andJni.JniLib1611235744;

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
        JniLib1611235744.cV(this, widget, 1676);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        JniLib1611235744.cV(this, ds, 1677);
    }
}

/*
 * Clickable help link at the end of the verify hint: a tap opens the help page, and the link is
 * drawn in the main colour without the usual underline.
 */
package com.cw.platform.core.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;


/**
 * 进行实名认证
 */
class VerifyIdActivity$1
        extends ClickableSpan {
    final VerifyIdActivity activity;

    VerifyIdActivity$1(VerifyIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        HelpActivity.start(activity);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(activity.getColorValue("cw_color_main"));
        ds.setUnderlineText(false);
    }
}

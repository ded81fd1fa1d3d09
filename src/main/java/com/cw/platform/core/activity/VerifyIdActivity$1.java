package com.cw.platform.core.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;


/**
 * 进行实名认证
 */
class VerifyIdActivity$1
        extends ClickableSpan {
    /**
     * The activity this span was created for.
     */
    final VerifyIdActivity val$ee;

    VerifyIdActivity$1(VerifyIdActivity paramVerifyIdActivity) {
        val$ee = paramVerifyIdActivity;
    }

    @Override
    public void onClick(View widget) {
        HelpActivity.start(val$ee);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(val$ee.getColorValue("cw_color_main"));
        ds.setUnderlineText(false);
    }
}

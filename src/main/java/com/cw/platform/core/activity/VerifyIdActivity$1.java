package com.cw.platform.core.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bangcle.andJni.JniLib1611235744;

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
        JniLib1611235744.cV(this, widget, 397);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        JniLib1611235744.cV(this, ds, 398);
    }
}

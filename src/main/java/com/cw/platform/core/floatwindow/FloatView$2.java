package com.cw.platform.core.floatwindow;

import android.os.CountDownTimer;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Only the expiry matters, because onTick does nothing. Callbacks run on the Looper of the thread
 * that created the timer.
 */
class FloatView$2 extends CountDownTimer {
    final FloatView floatView;

    FloatView$2(FloatView floatView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.floatView = floatView;
    }

    @Override
    public void onFinish() {
        JniLib1611235744.cV(this, 1091);
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }
}

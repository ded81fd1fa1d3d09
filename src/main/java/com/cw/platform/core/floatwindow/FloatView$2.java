package com.cw.platform.core.floatwindow;

import android.os.CountDownTimer;

/**
 * The show delay. Only the expiry matters, because onTick does nothing. Callbacks run on the Looper
 * of the thread that created the timer.
 */
class FloatView$2 extends CountDownTimer {
    final FloatView floatView;

    FloatView$2(FloatView floatView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.floatView = floatView;
    }

    @Override
    public void onFinish() {
        new FloatView$5(floatView).run();
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }
}

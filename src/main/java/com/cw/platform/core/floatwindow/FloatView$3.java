package com.cw.platform.core.floatwindow;

import android.os.CountDownTimer;

import com.cw.platform.core.util.ScreenUtils;

/**
 * The auto-hide delay: the ball tucks into its edge. Only the expiry matters, because onTick does
 * nothing. Callbacks run on the Looper of the thread that created the timer.
 */
class FloatView$3 extends CountDownTimer {
    final FloatView floatView;

    FloatView$3(FloatView floatView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.floatView = floatView;
    }

    @Override
    public void onFinish() {
        floatView.getBar().dismiss();
        floatView.shown = false;
        floatView.applyDisplayState();
        // The tucked image is narrower: on the right the window clamps back against the edge.
        floatView.layoutParams.x = floatView.isAtEdge() ? 0 : ScreenUtils.getScreenWidth(floatView.getActivity());
        floatView.updateWindowLayout();
        floatView.saveEdgePosition();
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }
}

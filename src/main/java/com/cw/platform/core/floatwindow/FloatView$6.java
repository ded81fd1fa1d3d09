/*
 * Hides the ball on the UI thread for FloatView.hide. The bar closes, the ball's view and the
 * shake helper's view are hidden, and both timers stop, so neither delay brings the ball back.
 */
package com.cw.platform.core.floatwindow;

import android.view.View;

class FloatView$6 implements Runnable {
    final FloatView floatView;

    FloatView$6(FloatView floatView) {
        this.floatView = floatView;
    }

    @Override
    public void run() {
        floatView.getBar().dismiss();
        floatView.rootLayout.setVisibility(View.GONE);
        floatView.bubble.hideFloatView();
        floatView.applyDisplayState();
        floatView.autoHideTimer.cancel();
        floatView.showTimer.cancel();
    }
}

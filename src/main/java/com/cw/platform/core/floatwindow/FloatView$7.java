/*
 * Last UI-thread step of FloatView.destroy: it takes the ball's window down and drops the window
 * manager, so later layout updates and re-adds are skipped.
 */
package com.cw.platform.core.floatwindow;

class FloatView$7 implements Runnable {
    final FloatView floatView;

    FloatView$7(FloatView floatView) {
        this.floatView = floatView;
    }

    @Override
    public void run() {
        FloatView.removeWindowView(floatView, floatView.rootLayout);
        floatView.windowManager = null;
    }
}

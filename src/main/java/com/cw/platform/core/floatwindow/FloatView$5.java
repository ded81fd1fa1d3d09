/*
 * Brings the whole ball out when the show delay runs out. It closes the bar, draws the ball whole,
 * snaps it to its side and saves the spot, then starts the auto-hide timer.
 */
package com.cw.platform.core.floatwindow;

import android.view.View;

class FloatView$5 implements Runnable {
    final FloatView floatView;

    FloatView$5(FloatView floatView) {
        this.floatView = floatView;
    }

    @Override
    public void run() {
        floatView.getBar().dismiss();
        floatView.shown = true;
        floatView.bubble.show();
        floatView.updateWindowLayout();
        floatView.rootLayout.setVisibility(View.VISIBLE);
        // The window is removed here so that applyDisplayState adds it again, now visible and at
        // the new x.
        FloatView.removeWindowView(floatView, floatView.rootLayout);
        floatView.layoutParams.x = floatView.isAtEdge() ? 0 : floatView.edgeX;
        floatView.saveEdgePosition();
        floatView.applyDisplayState();
        floatView.showTimer.cancel();
        floatView.autoHideTimer.start();
    }
}

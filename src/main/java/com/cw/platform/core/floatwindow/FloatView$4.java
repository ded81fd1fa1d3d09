/*
 * Posted by FloatView.setSettings, so the window clamp and the item marks follow new settings on
 * the UI thread.
 */
package com.cw.platform.core.floatwindow;

class FloatView$4 implements Runnable {
    final FloatView floatView;

    FloatView$4(FloatView floatView) {
        this.floatView = floatView;
    }

    @Override
    public void run() {
        floatView.updateWindowLayout();
        floatView.refreshItems();
    }
}

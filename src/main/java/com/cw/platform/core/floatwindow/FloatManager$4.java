/*
 * Posted to the UI thread once initForContext has started the load; clearing busy lets a later
 * refreshOnContext run again.
 */
package com.cw.platform.core.floatwindow;

class FloatManager$4 implements Runnable {
    final FloatManager manager;

    FloatManager$4(FloatManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.busy = false;
    }
}

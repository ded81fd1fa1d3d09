/*
 * Task that refreshOnContext hands to the thread pool; it runs initForContext with the captured
 * context away from the caller's thread.
 */
package com.cw.platform.core.floatwindow;

import android.content.Context;

class FloatManager$1 implements Runnable {
    final FloatManager manager;
    final Context context;

    FloatManager$1(FloatManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initForContext(context);
    }
}

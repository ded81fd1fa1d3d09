/*
 * Runnable that calls its SimpleCallback with null; MessageManager posts it on the UI thread to
 * report that init has finished.
 */
package com.cw.platform.core.facade;

import com.cw.platform.open.SimpleCallback;

class NullCallbackTask implements Runnable {
    final MessageManager manager;
    final SimpleCallback callback;

    NullCallbackTask(MessageManager manager, SimpleCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.callback(null);
    }
}

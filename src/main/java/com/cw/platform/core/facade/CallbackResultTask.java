/*
 * Runnable that hands one stored result to a SimpleCallback when run, so the delivery can be
 * queued and run later.
 */
package com.cw.platform.core.facade;

import com.cw.platform.open.SimpleCallback;

final class CallbackResultTask implements Runnable {
    final SimpleCallback callback;
    final Object result;

    CallbackResultTask(SimpleCallback callback, Object result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.callback(result);
    }
}

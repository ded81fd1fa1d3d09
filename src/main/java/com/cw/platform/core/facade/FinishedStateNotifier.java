/*
 * Runnable that calls the stored SimpleCallback with null when run. Its manager field is kept but
 * never read by run.
 */
package com.cw.platform.core.facade;

import com.cw.platform.open.SimpleCallback;

class FinishedStateNotifier implements Runnable {
    final StatusManager manager;
    final SimpleCallback callback;

    FinishedStateNotifier(StatusManager manager, SimpleCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Completes the stored callback with null. A null callback throws NullPointerException.
        callback.callback(null);
    }
}

/*
 * Runnable that completes a SimpleCallback with null when run. manager is stored but run never
 * reads it.
 */
package com.cw.platform.core.facade;

import com.cw.platform.open.SimpleCallback;

class ActiveStateNotifier implements Runnable {
    final StatusManager manager;
    final SimpleCallback callback;

    ActiveStateNotifier(StatusManager manager, SimpleCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Completes the stored callback with null. A null callback throws NullPointerException.
        callback.callback(null);
    }
}

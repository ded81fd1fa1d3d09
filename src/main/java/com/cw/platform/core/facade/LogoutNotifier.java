/*
 * UI-thread runnable that calls StatusManager's static logout callback with a null value.
 */
package com.cw.platform.core.facade;

class LogoutNotifier implements Runnable {
    final StatusManager manager;

    LogoutNotifier(StatusManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        StatusManager.logoutCallback.callback(null);
    }
}

/*
 * Queued by AppInfoCallback.deliverInfo. Each run calls onSuccess once with the same AppInfo, null
 * included.
 */
package com.cw.platform.core.facade;

import com.cw.platform.core.bean.AppInfo;

/**
 * Holds an AppInfo so it can be delivered later to the callback wrapped by outer.
 */
class AppInfoSuccess implements Runnable {
    final AppInfoCallback outer;
    final AppInfo info;

    AppInfoSuccess(AppInfoCallback outer, AppInfo info) {
        this.outer = outer;
        this.info = info;
    }

    @Override
    public void run() {
        // The wrapped callback is read when this runs, not when the task is built.
        outer.callback.onSuccess(info);
    }
}

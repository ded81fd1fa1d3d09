/*
 * Queued on the task runner by scheduleDownload when scheduleNow is false. It calls back with
 * scheduleNow true, so the download starts there in the same mode.
 */
package com.cw.platform.core.facade;

import android.content.Context;

class PlatformSdk$3 implements Runnable {

    final PlatformSdk platformSdk;

    final Context val$context;
    final int val$type;

    PlatformSdk$3(PlatformSdk platformSdk, Context context, int type) {
        this.platformSdk = platformSdk;
        this.val$context = context;
        this.val$type = type;
    }

    @Override
    public void run() {
        platformSdk.scheduleDownload(val$context, val$type, true);
    }
}

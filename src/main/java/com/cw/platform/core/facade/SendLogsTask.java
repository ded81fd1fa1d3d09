/*
 * Runnable that sends stored crash files first, then pending network reports, on whichever thread
 * runs it.
 */
package com.cw.platform.core.facade;

import android.content.Context;

final class SendLogsTask implements Runnable {
    final Context context;

    SendLogsTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        ErrorLogManager.sendCrashLogs(context);
        ErrorLogManager.sendPendingReports(context);
    }
}

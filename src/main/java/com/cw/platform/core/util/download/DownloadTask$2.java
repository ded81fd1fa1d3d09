/*
 * Progress ticker: every 500 ms it sets refreshRequested, which the copy loop in runDownload
 * clears after sending onProgress, and it logs a warning each time. It loops until interrupted,
 * which ends the sleep and the loop.
 */
package com.cw.platform.core.util.download;

import android.util.Log;

class DownloadTask$2 implements Runnable {
    final DownloadTask task;

    DownloadTask$2(DownloadTask task) {
        super();
        this.task = task;
    }

    @Override  // java.lang.Runnable
    public void run() {
        try {
            do {
                Thread.sleep(500);
                this.task.refreshRequested = true;
                Log.w(DownloadTask.TAG, "refreshing");
            }
            while(true);
        }
        catch(InterruptedException e) {
        }
    }
}

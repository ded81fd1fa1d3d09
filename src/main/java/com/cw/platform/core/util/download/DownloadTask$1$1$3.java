/*
 * Runnable that calls onPause on the listener held by this$2, passing the captured DownloadInfo
 * and message, on whatever thread runs it.
 */
package com.cw.platform.core.util.download;

class DownloadTask$1$1$3 implements Runnable {
    final DownloadTask$1$1 this$2;
    final DownloadInfo val$downloadInfo;
    final String val$message;

    DownloadTask$1$1$3(DownloadTask$1$1 downloadTask$1$1, DownloadInfo downloadInfo, String str) {
        super();
        this.this$2 = downloadTask$1$1;
        this.val$downloadInfo = downloadInfo;
        this.val$message = str;
    }

    @Override  // java.lang.Runnable
    public void run() {
        this.this$2.listener.onPause(this.val$downloadInfo, this.val$message);
    }
}

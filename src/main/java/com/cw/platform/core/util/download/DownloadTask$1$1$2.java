/*
 * Runnable that calls onComplete on the listener held by this$2 with the captured DownloadInfo, on
 * whatever thread runs it.
 */
package com.cw.platform.core.util.download;

class DownloadTask$1$1$2 implements Runnable {
    final DownloadTask$1$1 this$2;
    final DownloadInfo val$downloadInfo;

    DownloadTask$1$1$2(DownloadTask$1$1 downloadTask$1$1, DownloadInfo downloadInfo) {
        super();
        this.this$2 = downloadTask$1$1;
        this.val$downloadInfo = downloadInfo;
    }

    @Override  // java.lang.Runnable
    public void run() {
        this.this$2.listener.onComplete(this.val$downloadInfo);
    }
}

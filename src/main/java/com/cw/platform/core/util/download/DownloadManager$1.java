/*
 * Runnable that reports failure, (false, null, 0), to its callback; DownloadManager.download posts
 * it on the main thread when the URL is empty.
 */
package com.cw.platform.core.util.download;

final class DownloadManager$1 implements Runnable {
    final DownloadManager.DownloadCallback callback;

    DownloadManager$1(DownloadManager.DownloadCallback callback) {
        super();
        this.callback = callback;
    }

    @Override  // java.lang.Runnable
    public void run() {
        this.callback.onResult(false, null, 0);
    }
}

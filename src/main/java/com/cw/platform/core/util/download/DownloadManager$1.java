package com.cw.platform.core.util.download;

final class DownloadManager$1 implements Runnable {
    final DownloadManager.DownloadCallback val$callback;

    DownloadManager$1(DownloadManager.DownloadCallback downloadCallback) {
        super();
        this.val$callback = downloadCallback;
    }

    @Override  // java.lang.Runnable
    public void run() {
        // Reports failure with no file and a length of 0. The callback must be non-null here.
        this.val$callback.onResult(false, null, 0);
    }
}

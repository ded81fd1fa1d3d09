package com.cw.platform.core.util.download;

import android.os.Handler;

import com.cw.platform.core.util.http.HttpUtil;

import java.io.File;

/**
 * Fetches the remote length and checks for a file that was downloaded earlier. It does not
 * download anything itself.
 */
final class DownloadManager$2 implements Runnable {
    final DownloadManager.DownloadCallback val$callback;
    final File val$dic;
    final String val$url;
    final Handler val$handler;

    DownloadManager$2(String str, DownloadManager.DownloadCallback downloadCallback, Handler handler, File file) {
        super();
        this.val$url = str;
        this.val$callback = downloadCallback;
        this.val$handler = handler;
        this.val$dic = file;
    }

    @Override  // java.lang.Runnable
    public void run() {
        final long contentLength = HttpUtil.toLong(this.val$url);
        // A non-positive remote length is reported as failure with a length of 0.
        if(contentLength <= 0) {
            if(this.val$callback != null) {
                this.val$handler.post(new Runnable() {
                    @Override
                    public void run() {
                        DownloadManager$2.this.val$callback.onResult(false, null, 0);
                    }
                });
            }

            return;
        }

        // A missing directory still reports the remote length, so the caller can tell this case
        // apart from a URL failure.
        if(this.val$dic == null || !this.val$dic.exists() || !this.val$dic.isDirectory()) {
            if(this.val$callback != null) {
                this.val$handler.post(new Runnable() {
                    @Override
                    public void run() {
                        DownloadManager$2.this.val$callback.onResult(false, null, contentLength);
                    }
                });
            }

            return;
        }

        String fileName = this.val$url;
        fileName = fileName.substring(fileName.lastIndexOf("/") + 1);
        String extension = "";
        if(fileName.contains(".")) {
            extension = fileName.substring(fileName.lastIndexOf("."));
            fileName = fileName.substring(0, fileName.lastIndexOf("."));
        }

        // 本地文件名带上远程文件长度, 如 name[1024].apk
        fileName = fileName + "[" + contentLength + "]";
        fileName = fileName + extension;
        final File targetFile = new File(this.val$dic, fileName);
        // Results are posted through the handler. Without a callback, nothing is checked or
        // posted.
        if(this.val$callback != null) {
            this.val$handler.post(new Runnable() {
                @Override
                public void run() {
                    // A file whose size differs from the remote length counts as absent, so a
                    // partial download is never reported as success.
                    if(!targetFile.exists() || targetFile.length() != contentLength) {
                        DownloadManager$2.this.val$callback.onResult(false, null, contentLength);
                    }
                    else {
                        DownloadManager$2.this.val$callback.onResult(true, targetFile, contentLength);
                    }
                }
            });
        }
    }
}

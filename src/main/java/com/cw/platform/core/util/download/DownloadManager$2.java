/*
 * Runs in the background, started by DownloadManager.download, to check whether a URL was already
 * saved into dir. It asks the server for the length, builds the expected local name, and posts one
 * onResult to the handler, so the callback runs on the handler's thread. With a null callback
 * nothing is posted. The length is passed on whenever it is known.
 */
package com.cw.platform.core.util.download;

import android.os.Handler;

import com.cw.platform.core.util.http.HttpUtil;

import java.io.File;

final class DownloadManager$2 implements Runnable {
    final DownloadManager.DownloadCallback callback;
    final File dir;
    final String url;
    final Handler handler;

    DownloadManager$2(String url, DownloadManager.DownloadCallback callback, Handler handler, File dir) {
        super();
        this.url = url;
        this.callback = callback;
        this.handler = handler;
        this.dir = dir;
    }

    @Override  // java.lang.Runnable
    public void run() {
        final long contentLength = HttpUtil.getContentLength(this.url);
        // A length of 0 or less means the server gave none, so the result is (false, null, 0).
        if(contentLength <= 0) {
            if(this.callback != null) {
                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(false, null, 0);
                    }
                });
            }

            return;
        }

        if(this.dir == null || !this.dir.exists() || !this.dir.isDirectory()) {
            if(this.callback != null) {
                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(false, null, contentLength);
                    }
                });
            }

            return;
        }

        String fileName = this.url;
        // Takes the last path segment and puts [length] before the extension: ".../game.apk" with
        // 1024 bytes becomes "game[1024].apk", and "game" becomes "game[1024]".
        fileName = fileName.substring(fileName.lastIndexOf("/") + 1);
        String extension = "";
        if(fileName.contains(".")) {
            extension = fileName.substring(fileName.lastIndexOf("."));
            fileName = fileName.substring(0, fileName.lastIndexOf("."));
        }

        // 本地文件名带上远程文件长度, 如 name[1024].apk
        fileName = fileName + "[" + contentLength + "]";
        fileName = fileName + extension;
        final File targetFile = new File(this.dir, fileName);
        if(this.callback != null) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    // Only a file whose size equals the server's length counts as done, so a
                    // partial file gives false. This check runs inside the posted Runnable, on the
                    // handler's thread.
                    if(!targetFile.exists() || targetFile.length() != contentLength) {
                        callback.onResult(false, null, contentLength);
                    }
                    else {
                        callback.onResult(true, targetFile, contentLength);
                    }
                }
            });
        }
    }
}

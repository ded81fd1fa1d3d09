/*
 * Input to DownloadManager.addTask: url keys the task, file is the directory the download is saved
 * in, and listener receives its events.
 */
package com.cw.platform.core.util.download;

import java.io.File;

public class DownloadRequest {

    public String url;
    public File file;
    public DownloadListener listener;

    public DownloadRequest(String url, File file, DownloadListener listener){
        this.url = url;
        this.file = file;
        this.listener = listener;
    }
}

/*
 * Mutable holder for one app to fetch: link id, name, package name and url, plus a local file and
 * a length. None of the setters check their input, so file stays null and size stays 0 until set.
 */
package com.cw.platform.core.bean;

import java.io.File;

/**
 * Result of AppDownloadApi: the app to download. Not the task that util.download runs.
 */
public class DownloadTask {
    private int linkId;
    private String appName;
    private String packetName;
    private String url;
    /**
     * The copy already downloaded with the remote length, or null; and that length.
     */
    private File file;
    /**
     * A long, so lengths beyond Integer.MAX_VALUE still fit.
     */
    private long size;

    public int getLinkId() {
        return linkId;
    }

    public void setLinkId(int linkId) {
        this.linkId = linkId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPacketName() {
        return packetName;
    }

    public void setPacketName(String packetName) {
        this.packetName = packetName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public String toString() {
        // file is printed through File.toString, which gives its path, or "null" when there is
        // none.
        return "DownloadTask{linkId=" + linkId + ", appName=" + appName + ", packetName=" + packetName
                + ", url=" + url + ", file=" + file + ", size=" + size + "}";
    }
}

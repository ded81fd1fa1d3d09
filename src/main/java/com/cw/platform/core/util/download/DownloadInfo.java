/*
 * Describes one download: its URL, the directory and file name it is saved under, and the total
 * and saved byte counts. DownloadTask.buildInfo fills these counts, and runDownload advances the
 * saved count as chunks are written. getProgress turns the two counts into a percentage.
 */
package com.cw.platform.core.util.download;

import java.io.File;

/**
 * 下载文件的信息
 */
public class DownloadInfo {

    private String url = "";

    private String fileName = "";

    private String directory = "";

    /**
     * 文件总长度
     */
    private long totalLength = -2;

    /**
     * 已下载文件长度
     */
    private long downloadedLength = -2;

    public DownloadInfo(String url) {
        this.url = url;
    }

    public String getUrl(){
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getDirectory() {
        return directory;
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

    public long getDownloadedLength() {
        return downloadedLength;
    }

    public void setDownloadedLength(long downloadedLength) {
        this.downloadedLength = downloadedLength;
    }

    /**
     * Joins directory and file name with the separator; an empty directory gives a path at the
     * root, such as "/name".
     */
    public File getFile() {
        return new File(this.directory + File.separator + this.fileName);
    }

    /**
     * 计算下载进度
     */
    public float getProgress() {
        // A percentage from 0 to 100; 0 while the total length is unknown.
        if (totalLength <= 0 || downloadedLength <= 0) {
            return 0;
        }
        // 512 of 2048 bytes gives 25.0. The -2 (unset) and -1 (unknown) totals are caught by the
        // guard above.
        return downloadedLength * 100f / totalLength;
    }

    @Override
    public String toString() {
        return "DownloadInfo{url=" + url + ", fileName=" + fileName + ", directory=" + directory
                + ", totalLength=" + totalLength + ", downloadedLength=" + downloadedLength + "}";
    }

}

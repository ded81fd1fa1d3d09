package com.cw.platform.core.bean;

/**
 * Result of AppDownloadApi: the app to download. Not the task that util.download runs.
 */
public class DownloadTask {
}

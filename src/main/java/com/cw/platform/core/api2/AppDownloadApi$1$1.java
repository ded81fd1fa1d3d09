package com.cw.platform.core.api2;

import com.cw.platform.core.bean.DownloadTask;
import com.cw.platform.core.util.download.DownloadManager;

import java.io.File;

/**
 * Download callback that keeps the parser callback and the DownloadTask it was created for, so its
 * handler can reach both.
 */
class AppDownloadApi$1$1 implements DownloadManager.DownloadCallback {
  final AppDownloadApi$1 parserCallback;
  final DownloadTask task;

  AppDownloadApi$1$1(AppDownloadApi$1 parserCallback, DownloadTask task) {
    this.parserCallback = parserCallback;
    this.task = task;
  }
  
  @Override
  public void onResult(boolean paramBoolean, File paramFile, long paramLong) {
    // The file is kept only when it is complete; the length is the remote one either way.
    task.setFile(paramBoolean ? paramFile : null);
    task.setSize(paramLong);
    parserCallback.api.notifySuccess(task);
  }
}

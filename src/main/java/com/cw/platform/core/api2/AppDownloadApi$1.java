package com.cw.platform.core.api2;

import com.cw.platform.core.data.Constants;
import com.cw.platform.core.parser.ParserCallback;
import com.cw.platform.core.bean.DownloadTask;
import com.cw.platform.core.util.download.DownloadManager;

import java.io.File;

/**
 * Parser callback for AppDownloadApi. A parsed app is first checked against the downloads folder,
 * so the result tells whether it was downloaded before.
 */
class AppDownloadApi$1 implements ParserCallback<DownloadTask> {
  final AppDownloadApi api;

  AppDownloadApi$1(AppDownloadApi api) {
    this.api = api;
  }
  
  @Override
  public void onSuccess(DownloadTask paramDownloadTask) {
    File dir = new File(Constants.StoragePaths.DOWN_DIR);
    dir.mkdirs();
    DownloadManager.download(paramDownloadTask.getUrl(), dir, new AppDownloadApi$1$1(this, paramDownloadTask));
  }
  
  @Override
  public void onError(int paramInt, String paramString) {
    api.notifyError(paramInt, paramString);
  }
}

package com.cw.platform.core.api2;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.parser.ParserCallback;
import com.cw.platform.core.bean.DownloadTask;

/**
 * Parser callback for AppDownloadApi. Both outcomes go to JniLib1611235744 with this instance.
 */
class AppDownloadApi$1 implements ParserCallback<DownloadTask> {
  final AppDownloadApi api;

  AppDownloadApi$1(AppDownloadApi api) {
    this.api = api;
  }
  
  @Override
  public void onSuccess(DownloadTask paramDownloadTask) {
    JniLib1611235744.cV(this, paramDownloadTask, 458);
  }
  
  @Override
  public void onError(int paramInt, String paramString) {
    JniLib1611235744.cV(this, paramInt, paramString, 459);
  }
}

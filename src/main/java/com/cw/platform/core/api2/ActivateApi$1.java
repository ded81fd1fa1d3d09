/*
 * Adapter between ActivationParser and ActivateApi: the raw parsed object is cast to AppInfo and
 * passed to notifySuccess, errors to notifyError, where ActivateApi stores the result or retries.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ParserCallback;
import com.cw.platform.core.bean.AppInfo;

class ActivateApi$1 implements ParserCallback {
  final ActivateApi api;

  ActivateApi$1(ActivateApi api) {
    this.api = api;
  }
  
  @Override
  public void onSuccess(Object paramObject) {
    handleResult((AppInfo) paramObject);
  }
  
  public void handleResult(AppInfo paramAppInfo) {
    api.notifySuccess(paramAppInfo);
  }
  
  @Override
  public void onError(int paramInt, String paramString) {
    api.notifyError(paramInt, paramString);
  }
}

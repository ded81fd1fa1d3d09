/*
 * Adapter between InitParser and InitApi: the raw parsed object is cast to InitData and passed to
 * notifySuccess, errors to notifyError, where InitApi saves the result or retries.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ParserCallback;
import com.cw.platform.core.bean.InitData;

class InitApi$1 implements ParserCallback {
  final InitApi api;

  InitApi$1(InitApi api) {
    this.api = api;
  }
  
  @Override
  public void onSuccess(Object paramObject) {
    handleResult((InitData) paramObject);
  }
  
  public void handleResult(InitData paramInitData) {
    api.notifySuccess(paramInitData);
  }
  
  @Override
  public void onError(int paramInt, String paramString) {
    api.notifyError(paramInt, paramString);
  }
}

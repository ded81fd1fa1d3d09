/*
 * Posted by BaseApi.notifyError through SdkHelper.runOnUiThread; passes code and message to
 * callback, and drops them when callback is null.
 */
package com.cw.platform.core.api2;

class BaseApi$2 implements Runnable {
  final BaseApi api;
  final int code;
  final String message;

  BaseApi$2(BaseApi api, int code, String message) {
    this.api = api;
    this.code = code;
    this.message = message;
  }
  
  @Override
  public void run() {
    if (api.callback != null)
      api.callback.onError(code, message); 
  }
}

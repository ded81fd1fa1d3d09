/*
 * Posted by BaseApi.notifySuccess through SdkHelper.runOnUiThread; hands data to callback unless
 * callback is null.
 */
package com.cw.platform.core.api2;

class BaseApi$1 implements Runnable {
  final BaseApi api;
  final Object data;

  BaseApi$1(BaseApi api, Object data) {
    this.api = api;
    this.data = data;
  }
  
  @Override
  public void run() {
    if (api.callback != null)
      api.callback.onSuccess(data); 
  }
}

/*
 * Forwards PayDataParser's outcome to its PayApi: the parsed RequestParams go to notifySuccess, an
 * error code and message to notifyError.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ParserCallback;
import com.cw.platform.core.bean.RequestParams;

class PayApi$1 implements ParserCallback<RequestParams> {
  final PayApi api;

  PayApi$1(PayApi api) {
    this.api = api;
  }
  
  @Override
  public void onSuccess(RequestParams paramRequestParams) {
    api.notifySuccess(paramRequestParams);
  }
  
  @Override
  public void onError(int paramInt, String paramString) {
    api.notifyError(paramInt, paramString);
  }
}

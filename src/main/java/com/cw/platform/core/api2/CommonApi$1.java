/*
 * Forwards CommonParser's outcome to its CommonApi, so overrides of notifySuccess or notifyError,
 * as in LogoutApi, see every result.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ParserCallback;

class CommonApi$1 implements ParserCallback<Void> {
  final CommonApi api;

  CommonApi$1(CommonApi api) {
    this.api = api;
  }
  
  @Override
  public void onSuccess(Void paramVoid) {
    api.notifySuccess(paramVoid);
  }
  
  @Override
  public void onError(int paramInt, String paramString) {
    api.notifyError(paramInt, paramString);
  }
}

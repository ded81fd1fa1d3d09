/*
 * Forwards EcoinBalanceParser's outcome to its EcoinBalanceApi: the parsed SessionData goes to
 * notifySuccess, an error code and message to notifyError.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ParserCallback;
import com.cw.platform.core.bean.SessionData;

class EcoinBalanceApi$1 implements ParserCallback<SessionData> {
  final EcoinBalanceApi api;

  EcoinBalanceApi$1(EcoinBalanceApi api) {
    this.api = api;
  }
  
  @Override
  public void onSuccess(SessionData paramSessionData) {
    api.notifySuccess(paramSessionData);
  }
  
  @Override
  public void onError(int paramInt, String paramString) {
    api.notifyError(paramInt, paramString);
  }
}

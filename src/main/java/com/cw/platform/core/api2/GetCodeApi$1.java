/*
 * Forwards CodeParser's outcome to its GetCodeApi: the parsed SessionInfo goes to notifySuccess,
 * an error code and message to notifyError.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ParserCallback;
import com.cw.platform.core.bean.SessionInfo;

class GetCodeApi$1 implements ParserCallback<SessionInfo> {
  final GetCodeApi api;

  GetCodeApi$1(GetCodeApi api) {
    this.api = api;
  }
  
  @Override
  public void onSuccess(SessionInfo paramSessionInfo) {
    api.notifySuccess(paramSessionInfo);
  }
  
  @Override
  public void onError(int paramInt, String paramString) {
    api.notifyError(paramInt, paramString);
  }
}

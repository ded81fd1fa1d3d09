package com.cw.platform.core.api2;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.parser.ParserCallback;
import com.cw.platform.core.bean.SessionInfo;

class GetCodeApi$1 implements ParserCallback<SessionInfo> {
  final GetCodeApi api;

  GetCodeApi$1(GetCodeApi api) {
    this.api = api;
  }
  
  @Override
  public void onSuccess(SessionInfo paramSessionInfo) {
    // The parsed SessionInfo is passed on unchanged.
    JniLib1611235744.cV(this, paramSessionInfo, 468);
  }
  
  @Override
  public void onError(int paramInt, String paramString) {
    JniLib1611235744.cV(this, paramInt, paramString, 469);
  }
}

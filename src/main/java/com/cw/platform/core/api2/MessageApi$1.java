package com.cw.platform.core.api2;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.parser.ParserCallback;
import com.cw.platform.core.bean.ServiceEndpoint;

class MessageApi$1 implements ParserCallback<ServiceEndpoint> {
  final MessageApi api;

  MessageApi$1(MessageApi api) {
    this.api = api;
  }
  
  @Override
  public void onSuccess(ServiceEndpoint paramServiceEndpoint) {
    // The parsed ServiceEndpoint is passed on unchanged.
    JniLib1611235744.cV(this, paramServiceEndpoint, 491);
  }
  
  @Override
  public void onError(int paramInt, String paramString) {
    JniLib1611235744.cV(this, paramInt, paramString, 492);
  }
}

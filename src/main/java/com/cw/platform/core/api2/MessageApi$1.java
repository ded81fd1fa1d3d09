/*
 * Forwards MessageParser's outcome to its MessageApi: the parsed ServiceEndpoint goes to
 * notifySuccess, an error code and message to notifyError.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ParserCallback;
import com.cw.platform.core.bean.ServiceEndpoint;

class MessageApi$1 implements ParserCallback<ServiceEndpoint> {
  final MessageApi api;

  MessageApi$1(MessageApi api) {
    this.api = api;
  }
  
  @Override
  public void onSuccess(ServiceEndpoint paramServiceEndpoint) {
    api.notifySuccess(paramServiceEndpoint);
  }
  
  @Override
  public void onError(int paramInt, String paramString) {
    api.notifyError(paramInt, paramString);
  }
}

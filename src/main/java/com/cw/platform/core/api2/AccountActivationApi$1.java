package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ParserCallback;
import com.cw.platform.core.bean.ChannelConfig;

/**
 * Parser callback bound to one AccountActivationApi; both outcomes go back to it.
 */
class AccountActivationApi$1 implements ParserCallback<ChannelConfig> {
  final AccountActivationApi api;

  AccountActivationApi$1(AccountActivationApi api) {
    this.api = api;
  }
  
  @Override
  public void onSuccess(ChannelConfig paramChannelConfig) {
    api.notifySuccess(paramChannelConfig);
  }
  
  @Override
  public void onError(int paramInt, String paramString) {
    api.notifyError(paramInt, paramString);
  }
}

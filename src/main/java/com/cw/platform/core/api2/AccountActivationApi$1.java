package com.cw.platform.core.api2;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.parser.ParserCallback;
import com.cw.platform.core.bean.ChannelConfig;

/**
 * Parser callback bound to one AccountActivationApi. Both outcomes go to JniLib1611235744 with
 * this instance.
 */
class AccountActivationApi$1 implements ParserCallback<ChannelConfig> {
  final AccountActivationApi api;

  AccountActivationApi$1(AccountActivationApi api) {
    this.api = api;
  }
  
  @Override
  public void onSuccess(ChannelConfig paramChannelConfig) {
    JniLib1611235744.cV(this, paramChannelConfig, 429);
  }
  
  @Override
  public void onError(int paramInt, String paramString) {
    JniLib1611235744.cV(this, paramInt, paramString, 430);
  }
}

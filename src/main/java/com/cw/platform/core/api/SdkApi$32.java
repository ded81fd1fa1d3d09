/*
 * Runs AccountActivationApi with code 900011 for SdkApi.queryExtra; setForceRefresh(true) is
 * applied before execute, and the token-only map and the stored callback go with the request.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.AccountActivationApi;

import java.util.Map;

final class SdkApi$32
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$32(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    ((AccountActivationApi)new AccountActivationApi(this.context, 900011, this.callback).setForceRefresh(true)).execute(this.params);
  }
}

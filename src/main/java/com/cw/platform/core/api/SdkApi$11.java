/*
 * Runs EcoinBalanceApi with code 300006 over the map from SdkApi.queryByNameTriplet, which holds
 * the token, order number, cid and enciphered password; the callback goes to the request
 * unchanged.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.EcoinBalanceApi;

import java.util.Map;

final class SdkApi$11
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$11(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new EcoinBalanceApi(this.context, 300006, this.callback).execute(this.params);
  }
}

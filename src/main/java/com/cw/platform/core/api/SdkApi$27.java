/*
 * Runs RegisterApi with code 420001 on SdkApi.queryCountByName's map of phone and validation code,
 * which carries no login token, forwarding the stored callback.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.RegisterApi;

import java.util.Map;

final class SdkApi$27
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$27(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new RegisterApi(this.context, 420001, this.callback).execute(this.params);
  }
}

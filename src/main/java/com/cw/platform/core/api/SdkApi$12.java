/*
 * Queued by SdkApi.queryUserByName; run() creates RegisterUserApi with code 100002 and executes it
 * on the map of username and enciphered password captured at construction.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.RegisterUserApi;

import java.util.Map;

final class SdkApi$12
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$12(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new RegisterUserApi(this.context, 100002, this.callback).execute(this.params);
  }
}

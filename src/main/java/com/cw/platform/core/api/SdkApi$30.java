/*
 * Runs LoginApi with code 420004 for SdkApi.queryByNameWithFlag, passing the captured tourist flag
 * as LoginApi's third argument; the map holds phone and validation code and no password.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.LoginApi;

import java.util.Map;

final class SdkApi$30
  implements Runnable
{
  final Context context;
  final boolean flag;
  final ResultCallback callback;
  final Map params;

  SdkApi$30(Context context, boolean flag, ResultCallback callback, Map params)
  {
    this.context = context;
    this.flag = flag;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new LoginApi(this.context, 420004, this.flag, this.callback).execute(this.params);
  }
}

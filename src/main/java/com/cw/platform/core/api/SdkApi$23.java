/*
 * Runs LoginApi with code 100003 for SdkApi.loginWithFlag, passing the captured tourist flag as
 * LoginApi's third argument along with the map of username and enciphered password.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.LoginApi;

import java.util.Map;

final class SdkApi$23
  implements Runnable
{
  final Context context;
  final boolean flag;
  final ResultCallback callback;
  final Map params;

  SdkApi$23(Context context, boolean flag, ResultCallback callback, Map params)
  {
    this.context = context;
    this.flag = flag;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new LoginApi(this.context, 100003, this.flag, this.callback).execute(this.params);
  }
}

/*
 * Runs LoginApi with code 420002 and a fixed false flag on SdkApi.loginWithTime's map of user id,
 * username and enciphered password, forwarding the stored callback.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.LoginApi;

import java.util.Map;

final class SdkApi$28
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$28(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new LoginApi(this.context, 420002, false, this.callback).execute(this.params);
  }
}

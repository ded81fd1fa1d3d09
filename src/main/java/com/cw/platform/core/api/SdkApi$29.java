/*
 * Runs LoginApi with code 420003 and a fixed false flag on SdkApi.loginByName's map, whose login
 * token comes from the caller rather than from the stored session.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.LoginApi;

import java.util.Map;

final class SdkApi$29
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$29(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new LoginApi(this.context, 420003, false, this.callback).execute(this.params);
  }
}

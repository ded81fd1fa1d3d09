/*
 * Runs LogoutApi with code 100013 on SdkApi.queryList's token-only map, forwarding the stored
 * callback to that request.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.LogoutApi;

import java.util.Map;

final class SdkApi$36
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$36(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new LogoutApi(this.context, 100013, this.callback).execute(this.params);
  }
}

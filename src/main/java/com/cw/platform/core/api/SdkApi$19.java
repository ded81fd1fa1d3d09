/*
 * Runs CommonApi with code 400003 on the level and flag map built by SdkApi.queryIntPair, which
 * carries no login token, forwarding the stored callback.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.CommonApi;

import java.util.Map;

final class SdkApi$19
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$19(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new CommonApi(this.context, 400003, this.callback).execute(this.params);
  }
}

/*
 * Runs CommonApi with code 100018 on SdkApi.queryByName's map of login token and phone, forwarding
 * the callback captured when the runnable was created.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.CommonApi;

import java.util.Map;

final class SdkApi$2
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$2(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new CommonApi(this.context, 100018, this.callback).execute(this.params);
  }
}

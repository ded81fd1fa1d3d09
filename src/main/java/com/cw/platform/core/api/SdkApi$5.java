/*
 * Runs CommonApi with code 120029 on SdkApi.queryByNameAsync's map, which holds a username and no
 * login token, forwarding the stored callback.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.CommonApi;

import java.util.Map;

final class SdkApi$5
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$5(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new CommonApi(this.context, 120029, this.callback).execute(this.params);
  }
}

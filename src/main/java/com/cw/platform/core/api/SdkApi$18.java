/*
 * Runs CommonApi with code 400002 on SdkApi.queryByIdAndName's map of error type and message,
 * which carries no login token, forwarding the stored callback.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.CommonApi;

import java.util.Map;

final class SdkApi$18
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$18(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new CommonApi(this.context, 400002, this.callback).execute(this.params);
  }
}

/*
 * Runs CommonApi with code 100016 on SdkApi.updateStatus's map of login token, phone and
 * validation code, forwarding the stored callback.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.CommonApi;

import java.util.Map;

final class SdkApi$39
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$39(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new CommonApi(this.context, 100016, this.callback).execute(this.params);
  }
}

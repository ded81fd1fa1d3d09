/*
 * Runs CommonApi with code 100019 on SdkApi.submitNotice's map of phone and enciphered new
 * password, which carries no login token, forwarding the stored callback.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.CommonApi;

import java.util.Map;

final class SdkApi$3
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$3(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new CommonApi(this.context, 100019, this.callback).execute(this.params);
  }
}

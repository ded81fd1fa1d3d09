/*
 * Runs CommonApi with code 300001 on SdkApi.submitByThreeNames's map of token, phone, validation
 * code and enciphered password, forwarding the stored callback.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.CommonApi;

import java.util.Map;

final class SdkApi$6
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$6(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new CommonApi(this.context, 300001, this.callback).execute(this.params);
  }
}

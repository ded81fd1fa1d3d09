/*
 * Runs CommonApi with code 100020 on SdkApi.updateByNamePair's map of login token and enciphered
 * old and new passwords, forwarding the stored callback.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.CommonApi;

import java.util.Map;

final class SdkApi$4
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$4(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new CommonApi(this.context, 100020, this.callback).execute(this.params);
  }
}

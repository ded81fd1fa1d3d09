/*
 * Runs CommonApi with code 300002 on SdkApi.submitWithFlag's map of token, username, enciphered
 * old and new passwords and a 1 or 0 flag.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.CommonApi;

import java.util.Map;

final class SdkApi$7
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$7(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new CommonApi(this.context, 300002, this.callback).execute(this.params);
  }
}

/*
 * Runs CommonApi with code 100014 on SdkApi.queryByNamePair's map of phone and validation code,
 * which carries no login token, forwarding the stored callback.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.CommonApi;

import java.util.Map;

final class SdkApi$37
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$37(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new CommonApi(this.context, 100014, this.callback).execute(this.params);
  }
}

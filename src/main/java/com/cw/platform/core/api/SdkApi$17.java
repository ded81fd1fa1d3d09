/*
 * Runs CommonApi with code 330001 on SdkApi.queryByNameAndType's map of login token, user id,
 * order number and type, forwarding the stored callback.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.CommonApi;

import java.util.Map;

final class SdkApi$17
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$17(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new CommonApi(this.context, 330001, this.callback).execute(this.params);
  }
}

/*
 * Runs CommonApi with code 400005 on SdkApi.updateConfig's map of login token, role name and role
 * id, forwarding the stored callback.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.CommonApi;

import java.util.Map;

final class SdkApi$21
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$21(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new CommonApi(this.context, 400005, this.callback).execute(this.params);
  }
}

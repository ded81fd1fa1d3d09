/*
 * Runs TouristApi with code 100005 for SdkApi.queryByNameFlag, handing the captured tourist flag
 * to TouristApi as its third argument with the map of username and enciphered password.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.TouristApi;

import java.util.Map;

final class SdkApi$35
  implements Runnable
{
  final Context context;
  final boolean flag;
  final ResultCallback callback;
  final Map params;

  SdkApi$35(Context context, boolean flag, ResultCallback callback, Map params)
  {
    this.context = context;
    this.flag = flag;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new TouristApi(this.context, 100005, this.flag, this.callback).execute(this.params);
  }
}

/*
 * Runs AppDownloadApi with code 510001 on SdkApi.queryDetail's map, whose single caller entry is
 * the link id as a decimal string, forwarding the callback typed for a DownloadTask.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.AppDownloadApi;

import java.util.Map;

final class SdkApi$31
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$31(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new AppDownloadApi(this.context, 510001, this.callback).execute(this.params);
  }
}

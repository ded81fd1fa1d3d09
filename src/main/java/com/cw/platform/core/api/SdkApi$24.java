/*
 * Runs InitApi with code 400008 on the default-only map built by SdkApi.queryInitData; the request
 * holds no login token and no user entry.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.InitApi;

import java.util.Map;

final class SdkApi$24
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$24(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new InitApi(this.context, 400008, this.callback).execute(this.params);
  }
}

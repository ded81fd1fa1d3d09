/*
 * Runs MessageApi with code 400004 on the default-only map from SdkApi.queryVersion, so the
 * request carries app and device entries but no login token.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.MessageApi;

import java.util.Map;

final class SdkApi$20
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$20(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new MessageApi(this.context, 400004, this.callback).execute(this.params);
  }
}

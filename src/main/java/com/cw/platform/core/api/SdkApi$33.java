/*
 * Runs CheckAccountActivationCodeApi with code 900012 for SdkApi.queryNotice, applying
 * setForceRefresh(true) and then executing with the map of login token and the activation code
 * read from preferences.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.CheckAccountActivationCodeApi;

import java.util.Map;

final class SdkApi$33
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$33(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    ((CheckAccountActivationCodeApi)new CheckAccountActivationCodeApi(this.context, 900012, this.callback).setForceRefresh(true)).execute(this.params);
  }
}

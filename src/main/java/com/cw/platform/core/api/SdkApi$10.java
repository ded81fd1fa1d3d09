/*
 * Runs a CommonApi request with code 300005 over the map SdkApi.queryByNameTriple built: login
 * token, phone, validation code and enciphered password, with the stored callback passed along.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.CommonApi;

import java.util.Map;

final class SdkApi$10
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$10(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new CommonApi(this.context, 300005, this.callback).execute(this.params);
  }
}

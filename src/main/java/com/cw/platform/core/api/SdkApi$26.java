/*
 * Runs IdVerificationApi with code 400010 on SdkApi.queryVersionByName's map of login token, real
 * name and ID card number, forwarding the stored callback.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.IdVerificationApi;

import java.util.Map;

final class SdkApi$26
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$26(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new IdVerificationApi(this.context, 400010, this.callback).execute(this.params);
  }
}

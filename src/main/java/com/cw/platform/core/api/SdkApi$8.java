/*
 * Runs CommonApi with code 300003 on SdkApi.submitByNameAndType's map of token, order number,
 * enciphered password, server id and bill, forwarding the stored callback.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.CommonApi;

import java.util.Map;

final class SdkApi$8
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$8(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new CommonApi(this.context, 300003, this.callback).execute(this.params);
  }
}

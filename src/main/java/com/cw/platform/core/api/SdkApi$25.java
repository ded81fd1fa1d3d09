/*
 * Runs PayListApi with code 400009 on SdkApi.queryPayList's token-only map, forwarding the stored
 * callback, which is typed for a PayListData result.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.PayListApi;

import java.util.Map;

final class SdkApi$25
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$25(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new PayListApi(this.context, 400009, this.callback).execute(this.params);
  }
}

/*
 * Runs PayRecordApi with code 100017 on SdkApi.queryProfile's token-only map, forwarding the
 * callback typed for a PayRecordGroup result.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.PayRecordApi;

import java.util.Map;

final class SdkApi$40
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$40(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new PayRecordApi(this.context, 100017, this.callback).execute(this.params);
  }
}

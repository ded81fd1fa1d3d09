/*
 * Runs UnreadMessageCountApi with code 400007 on SdkApi.queryCount's token-only map; the callback
 * it forwards is typed for an Integer result.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.UnreadMessageCountApi;

import java.util.Map;

final class SdkApi$22
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$22(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new UnreadMessageCountApi(this.context, 400007, this.callback).execute(this.params);
  }
}

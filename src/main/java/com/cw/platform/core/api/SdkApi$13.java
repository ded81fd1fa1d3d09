/*
 * Holds a token-only parameter map from SdkApi.queryConfig and, when run, executes VoucherListApi
 * with code 320004, passing the stored callback through to that request.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.VoucherListApi;

import java.util.Map;

final class SdkApi$13
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$13(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new VoucherListApi(this.context, 320004, this.callback).execute(this.params);
  }
}

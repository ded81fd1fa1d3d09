/*
 * Executes VoucherBalanceApi with code 320006 on the map SdkApi.queryBalanceByName builds from a
 * caller-given username and token, not the stored session token that SdkApi$15 sends.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.BaseApi;
import com.cw.platform.core.api2.VoucherBalanceApi;

import java.util.Map;

final class SdkApi$16
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$16(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    ((BaseApi)new VoucherBalanceApi(this.context, 320006, this.callback)).execute(this.params);
  }
}

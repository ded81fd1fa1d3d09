/*
 * Executes VoucherBalanceApi with code 320003 on SdkApi.queryBalance's token-only map; SdkApi$16
 * uses the same class with code 320006 and a caller-supplied username and token instead.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.BaseApi;
import com.cw.platform.core.api2.VoucherBalanceApi;

import java.util.Map;

final class SdkApi$15
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$15(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    ((BaseApi)new VoucherBalanceApi(this.context, 320003, this.callback)).execute(this.params);
  }
}

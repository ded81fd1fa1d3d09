/*
 * Created by SdkApi.queryById with token and bill entries; run() executes PayVoucherListApi with
 * code 320005 on that map, together with the stored callback typed for a VoucherList.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.PayVoucherListApi;

import java.util.Map;

final class SdkApi$14
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$14(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new PayVoucherListApi(this.context, 320005, this.callback).execute(this.params);
  }
}

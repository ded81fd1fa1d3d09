/*
 * Runs PayApi with code 100011 for SdkApi.submitOrder. It also keeps the PayOrder itself and reads
 * getProductName only when run, which is after the map was built from that same order.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.PayApi;
import com.cw.platform.core.bean.PayOrder;

import java.util.Map;

final class SdkApi$34
  implements Runnable
{
  final Context context;
  final PayOrder order;
  final ResultCallback callback;
  final Map params;

  SdkApi$34(Context context, PayOrder order, ResultCallback callback, Map params)
  {
    this.context = context;
    this.order = order;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new PayApi(this.context, 100011, this.order.getProductName(), this.callback).execute(this.params);
  }
}

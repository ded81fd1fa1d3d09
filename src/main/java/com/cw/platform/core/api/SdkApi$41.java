/*
 * Sends the captured params as one CommonApi request with the code 400006, bound to the captured
 * context, and leaves the result to the captured callback.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.CommonApi;

import java.util.Map;

/**
 * Runs the reward claim (SdkApi.submitRecord).
 */
final class SdkApi$41
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$41(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    // A new CommonApi is built on every run, so running this task twice sends the request twice.
    new CommonApi(this.context, 400006, this.callback).execute(this.params);
  }
}

package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.ActivateApi;

import java.util.Map;

final class SdkApi$1
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$1(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    // A new ActivateApi is built on each run, so running twice executes twice with the same
    // captured params.
    new ActivateApi(this.context, 100001, this.callback).execute(this.params);
  }
}

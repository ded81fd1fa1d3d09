/*
 * Runs GetCodeApi with code 100015 on SdkApi.loginFull's map of user id, username, phone, extend
 * and type, forwarding the callback typed for SessionInfo.
 */
package com.cw.platform.core.api;

import android.content.Context;

import com.cw.platform.core.api2.GetCodeApi;

import java.util.Map;

final class SdkApi$38
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SdkApi$38(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run()
  {
    new GetCodeApi(this.context, 100015, this.callback).execute(this.params);
  }
}

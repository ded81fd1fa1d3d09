/*
 * Relays the SessionData answer of PayManager.queryPayDetail to the caller. Each outcome is
 * wrapped in a task and posted with SdkHelper.runOnUiThread, so the caller runs on the main
 * thread, not on the thread SdkApi answered on.
 */
package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.helper.SdkHelper;

final class PayDetailCallback implements
        ResultCallback<com.cw.platform.core.bean.SessionData> {

    final ResultCallback callback;

    final Context context;

    PayDetailCallback(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(com.cw.platform.core.bean.SessionData data) {
    	SdkHelper.runOnUiThread(new PayDetailSuccessTask(this, data));
    }

    @Override
    public void onError(int errorCode, String message) {
    	SdkHelper.runOnUiThread(new PayDetailErrorTask(this, errorCode, message));
    }
}

/*
 * Relays the SessionData answer of PayManager.requestPayWithExtras to the caller. Success and
 * error are each wrapped in a task and posted with SdkHelper.runOnUiThread, so the caller runs on
 * the main thread.
 */
package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.helper.SdkHelper;

final class PayResultCallback implements
        ResultCallback<com.cw.platform.core.bean.SessionData> {

    final ResultCallback callback;

    final Context context;

    PayResultCallback(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(com.cw.platform.core.bean.SessionData data) {
    	SdkHelper.runOnUiThread(new PayResultSuccessTask(this, data));
    }

    @Override
    public void onError(int errorCode, String message) {
    	SdkHelper.runOnUiThread(new PayResultErrorTask(this, errorCode, message));
    }

}

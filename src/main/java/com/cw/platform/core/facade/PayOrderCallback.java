/*
 * Relays the RequestParams answer of PayManager.requestPayOrder to the caller. Success and error
 * are each posted to the main thread through SdkHelper.runOnUiThread, wrapped in task objects.
 */
package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.helper.SdkHelper;

final class PayOrderCallback implements
        ResultCallback<com.cw.platform.core.bean.RequestParams> {

    final ResultCallback callback;

    final Context context;

    PayOrderCallback(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(com.cw.platform.core.bean.RequestParams data) {
    	SdkHelper.runOnUiThread(new PayOrderSuccessTask(this, data));
    }

    @Override
    public void onError(int errorCode, String message) {
    	SdkHelper.runOnUiThread(new PayOrderErrorTask(this, errorCode, message));
    }

}

/*
 * Relays the PayListData answer of PayManager.loadPayList to the caller. Success and error are
 * each wrapped in a task and posted with SdkHelper.runOnUiThread, so the caller runs on the main
 * thread.
 */
package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.helper.SdkHelper;

final class PayListCallback implements ResultCallback<PayListData> {

    final ResultCallback callback;

    final Context context;

    PayListCallback(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }
    
    @Override
    public void onSuccess(PayListData data) {
    	SdkHelper.runOnUiThread(new PayListSuccessTask(this, data));
    }

    @Override
    public void onError(int errorCode, String message) {
    	SdkHelper.runOnUiThread(new PayListErrorTask(this, errorCode, message));
    }

}

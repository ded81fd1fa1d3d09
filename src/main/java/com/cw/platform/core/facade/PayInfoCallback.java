/*
 * Relays the PayRecordGroup answer of PayManager.fetchPayInfo to the caller, posting both outcomes
 * to the main thread through SdkHelper.runOnUiThread.
 */
package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.helper.SdkHelper;

final class PayInfoCallback implements ResultCallback {

    final ResultCallback callback;

    final Context context;

    PayInfoCallback(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    /**
     * Because the raw ResultCallback is implemented, data arrives as Object.
     */
    @Override
    public void onSuccess(Object data) {
        // Any non-null data that is not a PayRecordGroup throws ClassCastException here, and
        // nothing is posted.
        deliverPayInfo((com.cw.platform.core.bean.PayRecordGroup) data);
    }

    public void deliverPayInfo(com.cw.platform.core.bean.PayRecordGroup data) {
    	SdkHelper.runOnUiThread(new PayInfoSuccessTask(this, data));
    }

    @Override
    public void onError(int errorCode, String message) {
    	SdkHelper.runOnUiThread(new PayInfoErrorTask(this, errorCode, message));
    }

}

/*
 * Forwards a VoucherGroup or an error to the caller's callback through VoucherGroupSuccessTask or
 * VoucherGroupErrorTask. Each task is posted with SdkHelper.runOnUiThread, so onSuccess and
 * onError only build and post a task and then return.
 */
package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.VoucherGroup;
import com.cw.platform.core.helper.SdkHelper;

/**
 * Implements raw ResultCallback, so onSuccess receives Object and narrows it to VoucherGroup.
 */
final class VoucherGroupCallback implements ResultCallback {

    final ResultCallback callback;

    /**
     * Read by VoucherGroupErrorTask to look up the substitute message.
     */
    final Context context;

    VoucherGroupCallback(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(Object data) {
        // Any data that is neither a VoucherGroup nor null throws ClassCastException here, before
        // anything is delivered.
        deliverVoucherGroup((VoucherGroup) data);
    }

    /**
     * Can be called with an already typed VoucherGroup, which skips the cast in onSuccess.
     */
    public void deliverVoucherGroup(VoucherGroup data) {
    	SdkHelper.runOnUiThread(new VoucherGroupSuccessTask(this, data));
    }

    @Override
    public void onError(int errorCode, String message) {
    	SdkHelper.runOnUiThread(new VoucherGroupErrorTask(this, errorCode, message));
    }

}

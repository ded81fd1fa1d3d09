/*
 * Sends a VoucherList or an error on to the caller's raw callback through VoucherListSuccessTask
 * or VoucherListErrorTask, each posted with SdkHelper.runOnUiThread. Because it is typed on
 * VoucherList, onSuccess needs no cast, unlike VoucherGroupCallback and PlayerInfoCallback.
 */
package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.helper.SdkHelper;

/**
 * Typed wrapper around the caller's callback, used for fetchVoucherList results. The context is kept
 * for error-message lookup.
 */
final class VoucherListCallback implements
        ResultCallback<com.cw.platform.core.bean.VoucherList> {

    /**
     * A raw type, so the VoucherList reaches the caller without a compile-time type check.
     */
    final ResultCallback callback;

    /**
     * Read by VoucherListErrorTask to look up the substitute message.
     */
    final Context context;

    VoucherListCallback(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(com.cw.platform.core.bean.VoucherList data) {
    	SdkHelper.runOnUiThread(new VoucherListSuccessTask(this, data));
    }

    @Override
    public void onError(int errorCode, String message) {
    	SdkHelper.runOnUiThread(new VoucherListErrorTask(this, errorCode, message));
    }

}

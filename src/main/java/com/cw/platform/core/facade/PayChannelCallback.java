package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.helper.SdkHelper;

/**
 * Implements raw ResultCallback, so onSuccess receives Object and narrows it to PayData.
 */
final class PayChannelCallback implements ResultCallback {

    final ResultCallback callback;

    final Context context;

    PayChannelCallback(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(Object data) {
        // Any data that is neither a PayData nor null throws ClassCastException here, before
        // anything is delivered.
        deliverPayChannel((com.cw.platform.core.bean.PayData) data);
    }

    public void deliverPayChannel(com.cw.platform.core.bean.PayData data) {
    	SdkHelper.runOnUiThread(new PayChannelSuccessTask(this, data));
    }

    @Override
    public void onError(int errorCode, String message) {
    	SdkHelper.runOnUiThread(new PayChannelErrorTask(this, errorCode, message));
    }

}

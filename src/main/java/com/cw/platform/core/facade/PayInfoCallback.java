package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;

/**
 * Implements raw ResultCallback, so onSuccess receives Object and must narrow it itself.
 */
final class PayInfoCallback implements ResultCallback {

    final ResultCallback callback;

    final Context context;

    PayInfoCallback(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(Object data) {
        // Any data that is neither a PayRecordGroup nor null throws ClassCastException here,
        // before anything is delivered.
        deliverPayInfo((com.cw.platform.core.bean.PayRecordGroup) data);
    }

    public void deliverPayInfo(com.cw.platform.core.bean.PayRecordGroup data) {
    	JniLib1611235744.cV(this, data, 819);
    }

    @Override
    public void onError(int errorCode, String message) {
    	JniLib1611235744.cV(this, errorCode, message, 820);
    }

}

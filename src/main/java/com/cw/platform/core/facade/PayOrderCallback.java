package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;

/**
 * Typed wrapper around the caller's callback for RequestParams results. The context is kept for
 * error-message lookup.
 */
final class PayOrderCallback implements
        ResultCallback<com.cw.platform.core.bean.RequestParams> {

    /**
     * A raw type, so RequestParams reaches the caller without a compile-time type check.
     */
    final ResultCallback callback;

    final Context context;

    PayOrderCallback(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(com.cw.platform.core.bean.RequestParams data) {
    	JniLib1611235744.cV(this, data, 825);
    }

    @Override
    public void onError(int errorCode, String message) {
    	JniLib1611235744.cV(this, errorCode, message, 826);
    }

}

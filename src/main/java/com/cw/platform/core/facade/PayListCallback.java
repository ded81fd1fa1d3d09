package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.PayListData;

/**
 * Wraps a caller's callback together with the Context that error tasks use to look up fallback
 * messages.
 */
final class PayListCallback implements ResultCallback<PayListData> {

    /**
     * A raw type, so the caller's callback gets the data without a compile-time type check.
     */
    final ResultCallback callback;

    final Context context;

    PayListCallback(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }
    
    @Override
    public void onSuccess(PayListData data) {
    	JniLib1611235744.cV(this, data, 831);
    }

    @Override
    public void onError(int errorCode, String message) {
    	JniLib1611235744.cV(this, errorCode, message, 832);
    }

}

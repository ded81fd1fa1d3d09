package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;

/**
 * Wraps a caller callback together with its context. Success goes out as 904 and failure as 905,
 * with this wrapper as the first argument.
 */
final class AccountApi$11 implements ResultCallback<Void> {
    final ResultCallback callback;
    final Context context;

    AccountApi$11(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(Void value) {
        JniLib1611235744.cV(this, value, 904);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1611235744.cV(this, code, message, 905);
    }
}

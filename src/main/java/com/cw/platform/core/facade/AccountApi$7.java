package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;

/**
 * Keeps the token alongside the caller's callback and context. Success goes out as 936 and failure
 * as 937, with this wrapper as the first argument.
 */
final class AccountApi$7 implements ResultCallback<Void> {
    final Context context;
    final String token;
    final ResultCallback callback;

    AccountApi$7(Context context, String token, ResultCallback callback) {
        this.context = context;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Void value) {
        JniLib1611235744.cV(this, value, 936);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1611235744.cV(this, code, message, 937);
    }
}

package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;

/**
 * Keeps the phone alongside the caller's callback and context. Success goes out as 920 and failure
 * as 921, with this wrapper as the first argument.
 */
final class AccountApi$19 implements ResultCallback<Void> {
    final Context context;
    final String phone;
    final ResultCallback callback;

    AccountApi$19(Context context, String phone, ResultCallback callback) {
        this.context = context;
        this.phone = phone;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Void value) {
        JniLib1611235744.cV(this, value, 920);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1611235744.cV(this, code, message, 921);
    }
}

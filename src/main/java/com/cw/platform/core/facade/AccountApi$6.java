package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;

/**
 * Keeps the phone and the name alongside the caller's callback. Success goes out as 934 and
 * failure as 935, with this wrapper first.
 */
final class AccountApi$6 implements ResultCallback<Void> {
    final Context context;
    final String phone;
    final String name;
    final ResultCallback callback;

    AccountApi$6(Context context, String phone, String name, ResultCallback callback) {
        this.context = context;
        this.phone = phone;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Void value) {
        JniLib1611235744.cV(this, value, 934);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1611235744.cV(this, code, message, 935);
    }
}

package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;

/**
 * Keeps the silent flag alongside the caller's callback and context. Success goes out as 940 and
 * failure as 941, with this wrapper first.
 */
final class AccountApi$9 implements ResultCallback<Void> {
    final Context context;
    final boolean silent;
    final ResultCallback callback;

    AccountApi$9(Context context, boolean silent, ResultCallback callback) {
        this.context = context;
        this.silent = silent;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Void value) {
        JniLib1611235744.cV(this, value, 940);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1611235744.cV(this, code, message, 941);
    }
}

package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;

/**
 * Wraps a caller callback together with its context. Success goes out as 930 and failure as 931,
 * with this wrapper first.
 */
final class AccountApi$4 implements ResultCallback<Void> {
    final ResultCallback callback;
    final Context context;

    AccountApi$4(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(Void value) {
        JniLib1611235744.cV(this, value, 930);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1611235744.cV(this, code, message, 931);
    }
}

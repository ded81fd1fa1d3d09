package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;

/**
 * Pairs a Void-typed ResultCallback with the context it was created with.
 */
final class LogSubmitCallback implements ResultCallback<Void> {
    final ResultCallback callback;
    final Context context;

    LogSubmitCallback(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(Void data) {
        JniLib1611235744.cV(this, data, 876);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1611235744.cV(this, code, message, 877);
    }
}

package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;

/**
 * Typed for Integer, so onSuccess needs no cast. The wrapped callback is still held raw.
 */
final class UnreadCountCallback implements ResultCallback<Integer> {
    final ResultCallback callback;
    final Context context;

    UnreadCountCallback(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(Integer data) {
        JniLib1611235744.cV(this, data, 797);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1611235744.cV(this, code, message, 798);
    }
}

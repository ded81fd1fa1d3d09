package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.SessionInfo;

/**
 * Wraps a caller callback for SessionInfo results together with its context. Success goes out as
 * 912 and failure as 913.
 */
final class AccountApi$15 implements ResultCallback<SessionInfo> {
    final ResultCallback callback;
    final Context context;

    AccountApi$15(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(SessionInfo info) {
        JniLib1611235744.cV(this, info, 912);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1611235744.cV(this, code, message, 913);
    }
}

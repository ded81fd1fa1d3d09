package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.LoginRecord;

/**
 * Wraps a caller callback for LoginRecord results together with its context. Success goes out as
 * 916 and failure as 917.
 */
final class AccountApi$17 implements ResultCallback<LoginRecord> {
    final ResultCallback callback;
    final Context context;

    AccountApi$17(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(LoginRecord record) {
        JniLib1611235744.cV(this, record, 916);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1611235744.cV(this, code, message, 917);
    }
}

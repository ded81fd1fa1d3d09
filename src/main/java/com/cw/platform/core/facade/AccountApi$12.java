package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;

/**
 * Keeps the account and password alongside the caller's callback and context. Success goes out as
 * 906 and failure as 907, each with this wrapper as the first argument.
 */
final class AccountApi$12 implements ResultCallback<UserData> {
    final Context context;
    final String account;
    final String password;
    final ResultCallback callback;

    AccountApi$12(Context context, String account, String password, ResultCallback callback) {
        this.context = context;
        this.account = account;
        this.password = password;
        this.callback = callback;
    }

    @Override
    public void onSuccess(UserData data) {
        JniLib1611235744.cV(this, data, 906);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1611235744.cV(this, code, message, 907);
    }
}

package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;

/**
 * Keeps the account, the password and the remember flag alongside the caller's callback and
 * context. Success goes out as 926 and failure as 927, each with this wrapper as the first
 * argument.
 */
final class AccountApi$2 implements ResultCallback<UserData> {
    final Context context;
    final String account;
    final String password;
    final boolean remember;
    final ResultCallback callback;

    AccountApi$2(Context context, String account, String password, boolean remember, ResultCallback callback) {
        this.context = context;
        this.account = account;
        this.password = password;
        this.remember = remember;
        this.callback = callback;
    }

    @Override
    public void onSuccess(UserData data) {
        JniLib1611235744.cV(this, data, 926);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1611235744.cV(this, code, message, 927);
    }
}

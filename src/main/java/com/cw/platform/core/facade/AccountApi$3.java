package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;

/**
 * Keeps the name alongside the caller's callback and context. Success goes out as 928 and failure
 * as 929, with this wrapper as the first argument.
 */
final class AccountApi$3 implements ResultCallback<UserData> {
    final Context context;
    final String name;
    final ResultCallback callback;

    AccountApi$3(Context context, String name, ResultCallback callback) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public void onSuccess(UserData data) {
        JniLib1611235744.cV(this, data, 928);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1611235744.cV(this, code, message, 929);
    }
}

package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;

/**
 * Keeps phone and code alongside the caller's callback. Inside onError the parameter code shadows
 * this field, so 911 receives the error code, not the stored one.
 */
final class AccountApi$14 implements ResultCallback<UserData> {
    final Context context;
    final String phone;
    final String code;
    final ResultCallback callback;

    AccountApi$14(Context context, String phone, String code, ResultCallback callback) {
        this.context = context;
        this.phone = phone;
        this.code = code;
        this.callback = callback;
    }

    @Override
    public void onSuccess(UserData data) {
        JniLib1611235744.cV(this, data, 910);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1611235744.cV(this, code, message, 911);
    }
}

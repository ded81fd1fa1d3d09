package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;

/**
 * Unlike several wrappers, this one takes the context before the callback. Success goes out as 914
 * and failure as 915, with this wrapper first.
 */
final class AccountApi$16 implements ResultCallback<UserData> {
    final Context context;
    final ResultCallback callback;

    AccountApi$16(Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(UserData data) {
        JniLib1611235744.cV(this, data, 914);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1611235744.cV(this, code, message, 915);
    }
}

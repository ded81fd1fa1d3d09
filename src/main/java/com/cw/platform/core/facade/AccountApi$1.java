package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;

/**
 * This wrapper keeps only a context and no caller callback. Both results go to JniLib1611235744 as
 * 922 and 923.
 */
final class AccountApi$1 implements ResultCallback<UserData> {
    final Context context;

    AccountApi$1(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(UserData data) {
        JniLib1611235744.cV(this, data, 922);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1611235744.cV(this, code, message, 923);
    }
}

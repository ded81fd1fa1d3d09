package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.activity.AutoLoginActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.LoginCredential;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.helper.SdkHelper;

/**
 * Keeps the name alongside the caller's callback and context. Each result is posted to the main
 * thread for that callback.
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
        // Each login gives a new token, which the next automatic login needs.
        LoginCredential session = AccountApi.getSession();
        if (null != session && AutoLoginActivity.TYPE_ACCOUNT != session.getType() && session.getUsername().equals(name)) {
            AccountApi.saveSession(context, session.getType(), name, data.getToken());
        }
        SdkHelper.runOnUiThread(new AccountApi$3$1(this, data));
    }

    @Override
    public void onError(int code, String message) {
        SdkHelper.runOnUiThread(new AccountApi$3$2(this, code, message));
    }
}

package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.util.Logger;

/**
 * This wrapper keeps only a context and no caller callback. It only logs the result.
 */
final class AccountApi$1 implements ResultCallback<UserData> {
    final Context context;

    AccountApi$1(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(UserData data) {
        Logger.writeInfoNative(Logger.getClassTag(AccountApi.class), "user refreshed: " + data);
    }

    @Override
    public void onError(int code, String message) {
        Logger.writeWarnNative(Logger.getClassTag(AccountApi.class), "user refresh failed: " + code + ", " + message);
    }
}

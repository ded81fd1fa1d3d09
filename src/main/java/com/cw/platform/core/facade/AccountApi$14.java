/*
 * Finishes a phone login: on success it saves the phone and the server's token as a TYPE_PHONE
 * session, then posts the UserData. Errors are posted without saving anything.
 */
package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.activity.AutoLoginActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.helper.SdkHelper;

/**
 * Keeps phone and code alongside the caller's callback. Each result is posted to the main thread
 * for that callback.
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
        // getSession rebuilds this session from SMS_PHONE_KEY and SMS_TOKEN_KEY. AccountApi$3
        // replaces the token after each automatic login by that phone.
        AccountApi.saveSession(context, AutoLoginActivity.TYPE_PHONE, phone, data.getToken());
        SdkHelper.runOnUiThread(new AccountApi$14$1(this, data));
    }

    @Override
    public void onError(int code, String message) {
        SdkHelper.runOnUiThread(new AccountApi$14$2(this, code, message));
    }
}

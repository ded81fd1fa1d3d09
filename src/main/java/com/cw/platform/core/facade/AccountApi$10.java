package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.helper.SdkHelper;

/**
 * Keeps the phone and the password it was reset to alongside the caller's callback and context.
 * Each result is posted to the main thread for that callback.
 */
final class AccountApi$10 implements ResultCallback<Void> {
    final ResultCallback callback;
    final Context context;
    final String phone;
    final String password;

    AccountApi$10(ResultCallback callback, Context context, String phone, String password) {
        this.callback = callback;
        this.context = context;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public void onSuccess(Void value) {
        // The kept login bound to the phone keeps the password it was reset to.
        AccountApi.keepPassword(context, null, phone, password);
        SdkHelper.runOnUiThread(new AccountApi$10$1(this, value));
    }

    @Override
    public void onError(int code, String message) {
        SdkHelper.runOnUiThread(new AccountApi$10$2(this, code, message));
    }
}

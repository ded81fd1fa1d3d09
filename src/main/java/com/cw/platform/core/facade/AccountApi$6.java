package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.helper.SdkHelper;

/**
 * Keeps the phone and the name alongside the caller's callback. Each result is posted to the main
 * thread for that callback.
 */
final class AccountApi$6 implements ResultCallback<Void> {
    final Context context;
    final String phone;
    final String name;
    final ResultCallback callback;

    AccountApi$6(Context context, String phone, String name, ResultCallback callback) {
        this.context = context;
        this.phone = phone;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Void value) {
        SdkHelper.runOnUiThread(new AccountApi$6$1(this, value));
    }

    @Override
    public void onError(int code, String message) {
        SdkHelper.runOnUiThread(new AccountApi$6$2(this, code, message));
    }
}

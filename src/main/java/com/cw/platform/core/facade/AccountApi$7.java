package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.helper.SdkHelper;

/**
 * Keeps the token alongside the caller's callback and context. Each result is posted to the main
 * thread for that callback.
 */
final class AccountApi$7 implements ResultCallback<Void> {
    final Context context;
    final String token;
    final ResultCallback callback;

    AccountApi$7(Context context, String token, ResultCallback callback) {
        this.context = context;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Void value) {
        SdkHelper.runOnUiThread(new AccountApi$7$1(this, value));
    }

    @Override
    public void onError(int code, String message) {
        SdkHelper.runOnUiThread(new AccountApi$7$2(this, code, message));
    }
}

package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.helper.SdkHelper;

/**
 * Wraps a caller callback together with its context. Each result is posted to the main thread for
 * that callback.
 */
final class AccountApi$10 implements ResultCallback<Void> {
    final ResultCallback callback;
    final Context context;

    AccountApi$10(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(Void value) {
        SdkHelper.runOnUiThread(new AccountApi$10$1(this, value));
    }

    @Override
    public void onError(int code, String message) {
        SdkHelper.runOnUiThread(new AccountApi$10$2(this, code, message));
    }
}

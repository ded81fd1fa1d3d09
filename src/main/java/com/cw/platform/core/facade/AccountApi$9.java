package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.helper.SdkHelper;

/**
 * Keeps the silent flag alongside the caller's callback and context. Each result is posted to the
 * main thread for that callback.
 */
final class AccountApi$9 implements ResultCallback<Void> {
    final Context context;
    final boolean silent;
    final ResultCallback callback;

    AccountApi$9(Context context, boolean silent, ResultCallback callback) {
        this.context = context;
        this.silent = silent;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Void value) {
        SdkHelper.runOnUiThread(new AccountApi$9$1(this, value));
    }

    @Override
    public void onError(int code, String message) {
        SdkHelper.runOnUiThread(new AccountApi$9$2(this, code, message));
    }
}

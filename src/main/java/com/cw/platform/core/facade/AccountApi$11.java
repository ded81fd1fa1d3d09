package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.helper.SdkHelper;

/**
 * Keeps the new password alongside the caller's callback and context. Each result is posted to
 * the main thread for that callback.
 */
final class AccountApi$11 implements ResultCallback<Void> {
    final ResultCallback callback;
    final Context context;
    final String password;

    AccountApi$11(ResultCallback callback, Context context, String password) {
        this.callback = callback;
        this.context = context;
        this.password = password;
    }

    @Override
    public void onSuccess(Void value) {
        // The logged-in account keeps its new password for the next automatic login.
        AccountApi.keepPassword(context, DataManager.getInstance().getUserData(context).getUsername(), null, password);
        SdkHelper.runOnUiThread(new AccountApi$11$1(this, value));
    }

    @Override
    public void onError(int code, String message) {
        SdkHelper.runOnUiThread(new AccountApi$11$2(this, code, message));
    }
}

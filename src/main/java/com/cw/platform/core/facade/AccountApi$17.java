package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.LoginRecord;
import com.cw.platform.core.helper.SdkHelper;

/**
 * Wraps a caller callback for LoginRecord results together with its context. Each result is posted
 * to the main thread for that callback.
 */
final class AccountApi$17 implements ResultCallback<LoginRecord> {
    final ResultCallback callback;
    final Context context;

    AccountApi$17(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(LoginRecord record) {
        SdkHelper.runOnUiThread(new AccountApi$17$1(this, record));
    }

    @Override
    public void onError(int code, String message) {
        SdkHelper.runOnUiThread(new AccountApi$17$2(this, code, message));
    }
}

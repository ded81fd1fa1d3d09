package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.SessionInfo;
import com.cw.platform.core.helper.SdkHelper;

/**
 * Wraps a caller callback for SessionInfo results together with its context. Each result is posted
 * to the main thread for that callback.
 */
final class AccountApi$15 implements ResultCallback<SessionInfo> {
    final ResultCallback callback;
    final Context context;

    AccountApi$15(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(SessionInfo info) {
        SdkHelper.runOnUiThread(new AccountApi$15$1(this, info));
    }

    @Override
    public void onError(int code, String message) {
        SdkHelper.runOnUiThread(new AccountApi$15$2(this, code, message));
    }
}

package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.activity.AutoLoginActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.helper.SdkHelper;

/**
 * Unlike several wrappers, this one takes the context before the callback. Each result is posted
 * to the main thread for that callback.
 */
final class AccountApi$16 implements ResultCallback<UserData> {
    final Context context;
    final ResultCallback callback;

    AccountApi$16(Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(UserData data) {
        AccountApi.saveSession(context, AutoLoginActivity.TYPE_TOKEN, data.getUsername(), data.getToken());
        SdkHelper.runOnUiThread(new AccountApi$16$1(this, data));
    }

    @Override
    public void onError(int code, String message) {
        SdkHelper.runOnUiThread(new AccountApi$16$2(this, code, message));
    }
}

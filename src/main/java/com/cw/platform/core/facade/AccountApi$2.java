package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.activity.AutoLoginActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.LoginCredential;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.helper.AccountDatabase;
import com.cw.platform.core.helper.SdkHelper;

/**
 * Keeps the account, the password and the remember flag alongside the caller's callback and
 * context. Each result is posted to the main thread for that callback.
 */
final class AccountApi$2 implements ResultCallback<UserData> {
    final Context context;
    final String account;
    final String password;
    final boolean remember;
    final ResultCallback callback;

    AccountApi$2(Context context, String account, String password, boolean remember, ResultCallback callback) {
        this.context = context;
        this.account = account;
        this.password = password;
        this.remember = remember;
        this.callback = callback;
    }

    @Override
    public void onSuccess(UserData data) {
        // Remembered, the password logs in next time; otherwise the token just given does.
        if (remember) {
            AccountApi.saveSession(context, AutoLoginActivity.TYPE_ACCOUNT, account, password);
            LoginCredential credential = new LoginCredential();
            credential.setUsername(account);
            credential.setPassword(password);
            new AccountDatabase(context).saveAccount(credential);
        } else {
            AccountApi.saveSession(context, AutoLoginActivity.TYPE_TOKEN, data.getUsername(), data.getToken());
        }
        SdkHelper.runOnUiThread(new AccountApi$2$1(this, data));
    }

    @Override
    public void onError(int code, String message) {
        SdkHelper.runOnUiThread(new AccountApi$2$2(this, code, message));
    }
}

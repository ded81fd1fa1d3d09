package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.activity.AutoLoginActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.LoginCredential;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.helper.AccountDatabase;
import com.cw.platform.core.helper.SdkHelper;

/**
 * Keeps the account and password alongside the caller's callback and context. Each result is
 * posted to the main thread for that callback.
 */
final class AccountApi$12 implements ResultCallback<UserData> {
    final Context context;
    final String account;
    final String password;
    final ResultCallback callback;

    AccountApi$12(Context context, String account, String password, ResultCallback callback) {
        this.context = context;
        this.account = account;
        this.password = password;
        this.callback = callback;
    }

    @Override
    public void onSuccess(UserData data) {
        // The new account logs in with its password next time.
        AccountApi.saveSession(context, AutoLoginActivity.TYPE_ACCOUNT, account, password);
        LoginCredential credential = new LoginCredential();
        credential.setUsername(account);
        credential.setPassword(password);
        new AccountDatabase(context).saveAccount(credential);
        SdkHelper.runOnUiThread(new AccountApi$12$1(this, data));
    }

    @Override
    public void onError(int code, String message) {
        SdkHelper.runOnUiThread(new AccountApi$12$2(this, code, message));
    }
}

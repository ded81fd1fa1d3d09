package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.Constants;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.helper.SharedPrefsUtil;

/**
 * Keeps the phone alongside the caller's callback and context. Each result is posted to the main
 * thread for that callback.
 */
final class AccountApi$20 implements ResultCallback<Void> {
    final Context context;
    final String phone;
    final ResultCallback callback;

    AccountApi$20(Context context, String phone, ResultCallback callback) {
        this.context = context;
        this.phone = phone;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Void value) {
        UserData user = DataManager.getInstance().getUserData(context);
        if (null != user) {
            user.setPhone(phone);
            DataManager.getInstance().saveCache(context);
            // The kept login is this account's: a reset of its password by the phone finds it.
            SharedPrefsUtil.getInstance(context).putString(Constants.PrefKeys.SMS_PHONE_KEY, phone);
        }
        SdkHelper.runOnUiThread(new AccountApi$20$1(this, value));
    }

    @Override
    public void onError(int code, String message) {
        SdkHelper.runOnUiThread(new AccountApi$20$2(this, code, message));
    }
}

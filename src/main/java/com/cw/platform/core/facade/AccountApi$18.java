package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.activity.AutoLoginActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.TouristInfo;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.util.StringUtils;

/**
 * Keeps the TouristInfo alongside the context and callback, taken in that constructor order. Each
 * result is posted to the main thread for that callback.
 */
final class AccountApi$18 implements ResultCallback<UserData> {
    final TouristInfo touristInfo;
    final Context context;
    final ResultCallback callback;

    AccountApi$18(TouristInfo touristInfo, Context context, ResultCallback callback) {
        this.touristInfo = touristInfo;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(UserData data) {
        // The guest is kept on this device, with the password the server made for a new one.
        TouristInfo guest = new TouristInfo();
        guest.setUsername(data.getUsername());
        guest.setPassword(StringUtils.isEmpty(data.getPassword()) && null != touristInfo ? touristInfo.getPassword() : data.getPassword());
        guest.setVerified(data.isAuthenticated());
        TouristInfo.save(context, guest);
        AccountApi.saveSession(context, AutoLoginActivity.TYPE_ACCOUNT, guest.getUsername(), guest.getPassword());
        SdkHelper.runOnUiThread(new AccountApi$18$1(this, data));
    }

    @Override
    public void onError(int code, String message) {
        SdkHelper.runOnUiThread(new AccountApi$18$2(this, code, message));
    }
}

package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.util.Logger;

/**
 * Everything except the tag comes from UserApi. tourist is passed to UserApi unchanged.
 */
public class LoginApi extends UserApi {
    private static final String TAG = Logger.formatTag("LoginApi");

    public LoginApi(Context context, int env, boolean tourist, ResultCallback<UserData> callback) {
        super(context, env, tourist, callback);
    }

    @Override
    protected String getTag() {
        return TAG;
    }
}

/*
 * Runs registration through UserApi with the tourist flag fixed to false, so a successful answer
 * is stored as a non-guest session and saved account.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.util.Logger;

public class RegisterUserApi extends UserApi{

    private final static String TAG = Logger.formatTag("RegisterApi");

    public RegisterUserApi(Context context, int flag, ResultCallback<UserData> callback) {
        super(context, flag, false, callback);
    }

    @Override
    protected String getTag() {
        return TAG;
    }
}

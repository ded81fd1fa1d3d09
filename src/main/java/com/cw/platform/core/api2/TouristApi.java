/*
 * A UserApi whose guest flag is chosen by the caller; that flag is written onto the UserData
 * before it is stored, and only the log tag differs from UserApi.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.util.Logger;

/**
 * 游客
 */
public class TouristApi extends UserApi {

    public TouristApi(Context context, int flag, boolean tourist, ResultCallback<UserData> callback) {
        super(context, flag, tourist, callback);
    }

    private final static String TAG = Logger.formatTag("TouristApi");

    @Override
    protected String getTag() {
        return TAG;
    }

}

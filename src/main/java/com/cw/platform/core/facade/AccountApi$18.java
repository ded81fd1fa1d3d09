package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.TouristInfo;
import com.cw.platform.core.bean.UserData;

/**
 * Keeps the TouristInfo alongside the context and callback, taken in that constructor order.
 * Success goes out as 918 and failure as 919, with this wrapper first.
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
        JniLib1611235744.cV(this, data, 918);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1611235744.cV(this, code, message, 919);
    }
}

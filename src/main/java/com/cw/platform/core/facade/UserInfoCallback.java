package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.AppInfo;

/**
 * Implements the raw ResultCallback. onSuccess casts its payload, so any value other than an
 * AppInfo or null throws ClassCastException.
 */
final class UserInfoCallback implements ResultCallback {
    final ResultCallback callback;
    final Context context;

    UserInfoCallback(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(Object data) {
        deliverInfo((AppInfo) data);
    }

    /**
     * Public and typed, so it can be called directly without going through the cast in onSuccess.
     */
    public void deliverInfo(AppInfo info) {
        JniLib1611235744.cV(this, info, 791);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        JniLib1611235744.cV(this, errorCode, errorMessage, 792);
    }
}

/*
 * Passes results on to the caller's callback. Each success or error is wrapped in a Runnable,
 * AppInfoSuccess or AppInfoError, and handed to SdkHelper.runOnUiThread. The wrapped callback is
 * therefore called from that Runnable, not from the thread that delivered the result.
 */
package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.AppInfo;
import com.cw.platform.core.helper.SdkHelper;

/**
 * Implements the raw ResultCallback. onSuccess casts its payload, so any value other than an
 * AppInfo or null throws ClassCastException.
 */
final class AppInfoCallback implements ResultCallback {
    final ResultCallback callback;
    /**
     * Read by AppInfoError to look up a message for an error whose text is empty.
     */
    final Context context;

    AppInfoCallback(ResultCallback callback, Context context) {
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
        SdkHelper.runOnUiThread(new AppInfoSuccess(this, info));
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        SdkHelper.runOnUiThread(new AppInfoError(this, errorCode, errorMessage));
    }
}

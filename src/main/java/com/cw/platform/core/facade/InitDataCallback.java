/*
 * Wraps a caller's ResultCallback for the init-data query and moves both outcomes onto the UI
 * thread, success as InitDataSuccess and failure as InitDataError.
 */
package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.helper.SdkHelper;

final class InitDataCallback implements ResultCallback {
    final ResultCallback callback;
    final Context context;

    InitDataCallback(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast assumes the query answers with InitData; any other type throws
        // ClassCastException here.
        deliverData((InitData) data);
    }

    public void deliverData(InitData data) {
        SdkHelper.runOnUiThread(new InitDataSuccess(this, data));
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        SdkHelper.runOnUiThread(new InitDataError(this, errorCode, errorMessage));
    }
}

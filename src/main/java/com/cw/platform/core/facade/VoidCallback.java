/*
 * Relays a result that carries no data to the caller. Both outcomes are wrapped in a task and
 * posted with SdkHelper.runOnUiThread, so the caller runs on the main thread.
 */
package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.helper.SdkHelper;

final class VoidCallback implements ResultCallback<Void> {

    final ResultCallback callback;

    final Context context;

    VoidCallback(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(Void data) {
        SdkHelper.runOnUiThread(new VoidSuccessTask(this, data));
    }

    @Override
    public void onError(int errorCode, String message) {
        SdkHelper.runOnUiThread(new VoidErrorTask(this, errorCode, message));
    }
}

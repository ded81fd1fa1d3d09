/*
 * Relays the result of a log request to an optional caller callback.
 */
package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.util.Logger;

final class LogSubmitCallback implements ResultCallback<Void> {
    private static final String TAG = Logger.formatTag("LogSubmitCallback");
    final ResultCallback callback;
    final Context context;

    LogSubmitCallback(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(Void data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    @Override
    public void onError(int code, String message) {
        // Failures are always logged as a warning, even when no caller callback was given, so a
        // dropped log still leaves a trace.
        Logger.writeWarnNative(TAG, "log not sent: " + code + ", " + message);
        if (callback != null) {
            callback.onError(code, message);
        }
    }
}

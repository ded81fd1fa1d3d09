/*
 * Wraps the caller's callback for the unread-count query and re-posts both outcomes on the UI
 * thread, as UnreadCountSuccess or UnreadCountError. The context is kept for the error text.
 */
package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.helper.SdkHelper;

final class UnreadCountCallback implements ResultCallback<Integer> {
    final ResultCallback callback;
    final Context context;

    UnreadCountCallback(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(Integer data) {
        SdkHelper.runOnUiThread(new UnreadCountSuccess(this, data));
    }

    @Override
    public void onError(int code, String message) {
        SdkHelper.runOnUiThread(new UnreadCountError(this, code, message));
    }
}

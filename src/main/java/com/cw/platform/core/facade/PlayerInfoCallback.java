/*
 * Forwards a PlayerInfo or an error to the caller's callback through PlayerInfoSuccessTask or
 * PlayerInfoErrorTask. Each task is posted with SdkHelper.runOnUiThread, so onSuccess and onError
 * only build and post a task and then return.
 */
package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.helper.SdkHelper;

/**
 * Implements raw ResultCallback, so onSuccess receives Object and narrows it to PlayerInfo.
 */
final class PlayerInfoCallback implements ResultCallback {

    final ResultCallback callback;

    /**
     * Read by PlayerInfoErrorTask to look up the substitute message.
     */
    final Context context;

    PlayerInfoCallback(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(Object data) {
        // Any data that is neither a PlayerInfo nor null throws ClassCastException here, before
        // anything is delivered.
        deliverPlayerInfo((com.cw.platform.core.bean.PlayerInfo) data);
    }

    /**
     * Can be called with an already typed PlayerInfo, which skips the cast in onSuccess.
     */
    public void deliverPlayerInfo(com.cw.platform.core.bean.PlayerInfo data) {
    	SdkHelper.runOnUiThread(new PlayerInfoSuccessTask(this, data));
    }

    @Override
    public void onError(int errorCode, String message) {
    	SdkHelper.runOnUiThread(new PlayerInfoErrorTask(this, errorCode, message));
    }

}

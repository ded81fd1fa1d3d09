/*
 * Receives the result of a bind claim and moves each outcome onto the activity's UI thread.
 * Success shows RewardManager$1$1's dialog, which reads firstBind, and failure shows
 * RewardManager$1$2's.
 */
package com.cw.platform.core.facade;

import com.cw.platform.core.api.ResultCallback;

class RewardManager$1 implements ResultCallback<Void> {
    final RewardManager manager;
    final boolean firstBind;

    RewardManager$1(RewardManager manager, boolean firstBind) {
        this.manager = manager;
        this.firstBind = firstBind;
    }

    @Override
    public void onSuccess(Void result) {
        // The dialogs need the game's activity and its UI thread.
        manager.activity.runOnUiThread(new RewardManager$1$1(this));
    }

    @Override
    public void onError(int errorCode, String msg) {
        // The error code is not passed on; only the server's message reaches the dialog.
        manager.activity.runOnUiThread(new RewardManager$1$2(this, msg));
    }
}

/*
 * Runs on the game's UI thread after a verify claim fails, and shows a failure dialog the player
 * can cancel. The server's message, or a default text when that message is null or empty, becomes
 * the positive button's text and is also the text reported to the game through onRewardVerify when
 * the dialog shows. Dismissing the dialog clears all of the manager's claim state.
 */
package com.cw.platform.core.facade;

import android.app.Dialog;
import android.text.TextUtils;

import com.cw.platform.core.util.ResUtils;
import com.cw.platform.core.view.CustomDialog;

class RewardManager$2$2 implements Runnable {
    final RewardManager$2 parent;
    final String message;

    RewardManager$2$2(RewardManager$2 parent, String message) {
        this.parent = parent;
        this.message = message;
    }

    @Override
    public void run() {
        // This is the same emptiness test as in onDialogShow, so the button and the game's report
        // carry identical text.
        CustomDialog.obtain(this.parent.manager.activity).setTitle(ResUtils.getStringByName(this.parent.manager.activity, "cw_submit_fail")).setPositiveText(TextUtils.isEmpty(this.message)?ResUtils.getStringByName(this.parent.manager.activity, "cw_submit_fail_msg"):this.message).setNegativeText(ResUtils.getStringByName(this.parent.manager.activity, "cw_submit")).setDialogCancelable(true).setListener(new CustomDialog.DialogListener() {
            @Override
            public void onDialogShow(Dialog dialog) {
                // The game hears onFail with the text the player sees.
                PlatformSdk.getInstance().onRewardVerify(TextUtils.isEmpty(message)
                        ? ResUtils.getStringByName(parent.manager.activity, "cw_submit_fail_msg") : message);
            }

            @Override
            public void onDialogDismiss(Dialog dialog) {
                // cancelReward nulls activity, appId, token and rewardId, so a retry has to go
                // through bind or verify again to set them.
                parent.manager.cancelReward();
            }

            @Override
            public void onDialogCancel(Dialog dialog) {
            }
        }).showDialog();
    }
}

/*
 * Runs on the game's UI thread after the server accepts a bind claim, and shows a success dialog
 * that the player cannot cancel. Showing the dialog reports success to the game through
 * onRewardBind(null) and spends the reward code through fetchReward, so both happen once for each
 * dialog shown. Closing the dialog does nothing more.
 */
package com.cw.platform.core.facade;

import android.app.Dialog;

import com.cw.platform.core.util.ResUtils;
import com.cw.platform.core.view.CustomDialog;

class RewardManager$1$1 implements Runnable {
    final RewardManager$1 parent;

    RewardManager$1$1(RewardManager$1 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // The "already bound" text appears only when firstBind is false; on a first bind the
        // dialog has a title and an icon but no message.
        CustomDialog.obtain(this.parent.manager.activity).setTitle(ResUtils.getStringByName(this.parent.manager.activity, "cw_reward_bind_success")).setIconRes(ResUtils.getDrawableId(this.parent.manager.activity, "cw_logo_ok")).setMessage(this.parent.firstBind?null:ResUtils.getStringByName(this.parent.manager.activity, "cw_reward_bind_already")).setPositiveText(ResUtils.getStringByName(this.parent.manager.activity, "cw_reward_fetch")).setNegativeText(ResUtils.getStringByName(this.parent.manager.activity, "cw_got_it")).setDialogCancelable(false).setListener(new CustomDialog.DialogListener() {
            @Override
            public void onDialogShow(Dialog dialog) {
                // The reward is granted once the player sees it: the game hears onCompleted.
                PlatformSdk.getInstance().onRewardBind(null);
                // Runs after the report, so rewardId is still set while the game is told;
                // fetchReward then sets it to null.
                parent.manager.fetchReward();
            }

            @Override
            public void onDialogDismiss(Dialog dialog) {
            }

            @Override
            public void onDialogCancel(Dialog dialog) {
            }
        }).showDialog();
    }
}

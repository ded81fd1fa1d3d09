/*
 * Receives the balance reply that the user-center page requests, and writes the player's level
 * into that page's voucher-count view, which it finds by resource name. Errors are only logged.
 */
package com.cw.platform.core.fragment;

import android.widget.TextView;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.PlayerInfo;
import com.cw.platform.core.util.Logger;

/**
 * 账号信息回调
 */
class UserCenterInfoCallback implements ResultCallback {

    final UserCenterFragment fragment;

    UserCenterInfoCallback(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    public void updatePlayerInfo(PlayerInfo playerInfo) {
        // The level the server gives is the number of vouchers the account can use.
        TextView count = fragment.findViewByResName("cw_center_voucher_tv");
        if (count != null && playerInfo != null) {
            count.setText(String.valueOf(playerInfo.getLevel()));
        }
    }

    @Override
    public void onSuccess(Object data) {

        // Any non-PlayerInfo data fails this cast with ClassCastException. A null passes the cast
        // and is skipped in updatePlayerInfo.
        updatePlayerInfo((PlayerInfo) data);

    }

    @Override
    public void onError(int code, String msg) {
        Logger.writeWarn(Logger.getClassTag(UserCenterFragment.class), "voucher count: " + code + ", " + msg);
    }
}

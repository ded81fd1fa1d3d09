package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.PlayerInfo;

/**
 * 账号信息回调
 */
class UserCenterInfoCallback implements ResultCallback {

    final UserCenterFragment fragment;

    UserCenterInfoCallback(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    public void updatePlayerInfo(PlayerInfo playerInfo) {
        JniLib1611235744.cV(this, playerInfo, 1739);
    }

    @Override
    public void onSuccess(Object data) {

        // ResultCallback is raw here, so data arrives as Object: anything other than a PlayerInfo
        // or null throws ClassCastException.
        updatePlayerInfo((PlayerInfo) data);

    }

    @Override
    public void onError(int code, String msg) {
        JniLib1611235744.cV(this, code, msg, 1740);
    }
}

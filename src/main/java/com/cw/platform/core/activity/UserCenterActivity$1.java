package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;

/**
 * 用户中心
 */
class UserCenterActivity$1
        implements ResultCallback<Integer> {
    /**
     * The activity this callback was created for.
     */
    final UserCenterActivity val$dZ;

    UserCenterActivity$1(UserCenterActivity paramUserCenterActivity) {
        val$dZ = paramUserCenterActivity;
    }

    @Override
    public void onSuccess(Integer paramInteger) {
        JniLib1611235744.cV(this, paramInteger, 375);
    }

    @Override
    public void onError(int paramInt, String paramString) {
        // Error path, with a numeric code and a message.
        JniLib1611235744.cV(this, paramInt, paramString, 376);
    }
}

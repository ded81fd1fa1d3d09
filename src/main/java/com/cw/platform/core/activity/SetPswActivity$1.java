package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;

/**
 * 设置密码页面
 */
class SetPswActivity$1
        implements ResultCallback {
    /**
     * The activity this callback was created for.
     */
    final SetPswActivity val$di;

    SetPswActivity$1(SetPswActivity activity)
    {
        this.val$di = activity;
    }

    @Override
    public void onSuccess(Object result)
    {
        // A result that is not a UserData throws ClassCastException here. A null result passes
        // through to handleSuccess.
        handleSuccess((UserData) result);
    }

    public void handleSuccess(UserData paramUserData)
    {
        JniLib1611235744.cV(this, paramUserData, 311);
    }

    @Override
    public void onError(int paramInt, String paramString)
    {
        JniLib1611235744.cV(this, paramInt, paramString, 312);
    }
}

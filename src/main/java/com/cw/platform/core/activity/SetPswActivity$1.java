package com.cw.platform.core.activity;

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
        SetPswActivity.access$1300(val$di, paramUserData);
    }

    @Override
    public void onError(int paramInt, String paramString)
    {
        val$di.dismissLoading();
        val$di.showToast(paramString);
    }
}

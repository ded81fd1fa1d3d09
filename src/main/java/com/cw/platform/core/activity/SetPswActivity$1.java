/*
 * Receives the result of setting the first password: a success hands the returned UserData to
 * SetPswActivity, which dismisses loading, resumes the logged-in SDK flow and closes; a failure
 * dismisses loading and toasts the server message.
 */
package com.cw.platform.core.activity;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;

/**
 * 设置密码页面
 */
class SetPswActivity$1
        implements ResultCallback {
    final SetPswActivity activity;

    SetPswActivity$1(SetPswActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result)
    {
        handleSuccess((UserData) result);
    }

    public void handleSuccess(UserData userData)
    {
        SetPswActivity.access$1300(activity, userData);
    }

    @Override
    public void onError(int code, String message)
    {
        activity.dismissLoading();
        activity.showToast(message);
    }
}

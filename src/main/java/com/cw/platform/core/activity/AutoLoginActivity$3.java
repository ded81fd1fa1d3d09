package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;

/**
 * Holds a strong reference to the activity, so the activity stays reachable until this callback is
 * released.
 */
class AutoLoginActivity$3 implements ResultCallback<UserData>
{
    final AutoLoginActivity activity;

    AutoLoginActivity$3(AutoLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserData result)
    {
        JniLib1611235744.cV(this, result, 49);
    }

    @Override
    public void onError(int errCode, String errMsg)
    {
        JniLib1611235744.cV(this, errCode, errMsg, 50);
    }
}

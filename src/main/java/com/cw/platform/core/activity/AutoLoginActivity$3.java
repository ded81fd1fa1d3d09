/*
 * Handles the login answer for the token case of AutoLoginActivity.startLogin, which goes through
 * AccountApi.autoLogin. A success goes to onLoginSuccess. An error is shown as a toast, and
 * onLoginFailed is called with no user data.
 */
package com.cw.platform.core.activity;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;

class AutoLoginActivity$3 implements ResultCallback<UserData>
{
    final AutoLoginActivity activity;

    AutoLoginActivity$3(AutoLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserData result)
    {
        activity.onLoginSuccess(result);
    }

    @Override
    public void onError(int errCode, String errMsg)
    {
        activity.showToast(errMsg);
        activity.onLoginFailed(null);
    }
}

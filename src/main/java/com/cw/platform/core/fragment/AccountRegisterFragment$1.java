/*
 * Receives the result of the register call: a success goes to onRegisterSuccess, while an error
 * clears the busy flag and loading dialog so the button works again, then shows the server's
 * message.
 */
package com.cw.platform.core.fragment;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;

class AccountRegisterFragment$1
        implements ResultCallback {
    final AccountRegisterFragment fragment;

    AccountRegisterFragment$1(AccountRegisterFragment accountregisterfragment) {
        super();
        fragment = accountregisterfragment;
    }

    public void onUserData(UserData userData) {
        AccountRegisterFragment.access$1400(fragment, userData);
    }

    @Override
    public void onError(int code, String msg) {
        AccountRegisterFragment.access$1300(fragment);
        fragment.showToast(msg);
    }

    @Override
    public void onSuccess(Object result) {
        onUserData((UserData) result);
    }
}

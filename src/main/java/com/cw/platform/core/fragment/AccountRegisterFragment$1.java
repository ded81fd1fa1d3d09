package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1611235744;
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
        JniLib1611235744.cV(this, userData, 1168);
    }

    @Override
    public void onError(int code, String msg) {
        JniLib1611235744.cV(this, code, msg, 1169);
    }

    /**
     * The result must be a UserData or null. Any other type throws ClassCastException before
     * onUserData runs.
     */
    @Override
    public void onSuccess(Object result) {
        onUserData((UserData) result);
    }
}

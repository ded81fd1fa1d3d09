package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;

class AccountLoginFragment$4
        implements ResultCallback {
    final AccountLoginFragment fragment;

    AccountLoginFragment$4(AccountLoginFragment accountloginfragment) {
        super();
        fragment = accountloginfragment;
    }

    public void onUserData(UserData userData) {
        JniLib1611235744.cV(this, userData, 1144);
    }

    @Override
    public void onError(int code, String msg) {
        JniLib1611235744.cV(this, code, msg, 1145);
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

/*
 * Receives the result of a password login: a success hands the user data to the fragment, which
 * closes the loading dialog, saves the account and finishes the page.
 */
package com.cw.platform.core.fragment;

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
        AccountLoginFragment.access$1600(fragment, userData);
    }

    @Override
    public void onError(int code, String msg) {
        // The server's reason is shown and the page stays for another try.
        fragment.dismissLoadingDialog();
        fragment.showToast(msg);
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to UserData, so the login call has to deliver that type.
        onUserData((UserData) result);
    }
}

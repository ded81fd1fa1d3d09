/*
 * Handles the change-password reply, closing the loading dialog in both outcomes. Success shows a
 * dialog whose button finishes the activity. Failure toasts the server message and keeps the typed
 * passwords for another try.
 */
package com.cw.platform.core.fragment;

import com.cw.platform.core.api.ResultCallback;

class ChangeLoginPswFragment$1 implements ResultCallback<Void> {
    final ChangeLoginPswFragment fragment;

    ChangeLoginPswFragment$1(ChangeLoginPswFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void result) {
        fragment.dismissLoadingDialog();
        fragment.showSureDialog(fragment.getString("cw_change_login_psw_success"), new ChangeLoginPswFragment$1$1(this));
    }

    @Override
    public void onError(int code, String msg) {
        fragment.dismissLoadingDialog();
        fragment.showToast(msg);
    }
}

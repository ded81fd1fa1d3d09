/*
 * Callback of the password reset. Both outcomes dismiss the loading dialog first; success toasts
 * and closes the activity, while an error toasts the server message and leaves the form open for
 * another try.
 */
package com.cw.platform.core.fragment;

import com.cw.platform.core.api.ResultCallback;

class ResetPswFragment$1 implements ResultCallback<Void> {

    final ResetPswFragment this$0;

    ResetPswFragment$1(ResetPswFragment fragment) {
        this$0 = fragment;
    }

    @Override
    public void onSuccess(Void result) {
        this$0.dismissLoadingDialog();
        this$0.showToast(this$0.getString("cw_reset_psw_success"));
        // Back to the login page, where the new password is used.
        this$0.finishActivity();
    }

    @Override
    public void onError(int errorCode, String msg) {
        this$0.dismissLoadingDialog();
        this$0.showToast(msg);
    }
}

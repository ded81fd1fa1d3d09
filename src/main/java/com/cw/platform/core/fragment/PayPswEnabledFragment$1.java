/*
 * Result of the pay-password change: success clears the loading dialog, toasts the success text
 * and finishes the activity; failure toasts the message and leaves the form open for another try.
 */
package com.cw.platform.core.fragment;

import com.cw.platform.core.api.ResultCallback;

class PayPswEnabledFragment$1 implements ResultCallback<Void> {
    final PayPswEnabledFragment this$0;

    PayPswEnabledFragment$1(PayPswEnabledFragment hiding) {
        this.this$0 = hiding;
    }

    @Override
    public void onSuccess(Void result) {
        this$0.dismissLoadingDialog();
        this$0.showToast(this$0.getString("cw_change_pay_psw_success"));
        this$0.finishActivity();
    }

    @Override
    public void onError(int code, String message) {
        this$0.dismissLoadingDialog();
        this$0.showToast(message);
    }
}

/*
 * Result of the request that sets the pay password. Success stops the code countdown and swaps the
 * page for PayPswEnabledFragment in the same container; failure toasts the message and sets the
 * submit button, fetched through access$1500, back to enabled so the user can resubmit.
 */
package com.cw.platform.core.fragment;

import com.cw.platform.core.api.ResultCallback;

class PayPswEnablingFragment$3 implements ResultCallback<Void> {
    final PayPswEnablingFragment this$0;

    PayPswEnablingFragment$3(PayPswEnablingFragment hiding) {
        this.this$0 = hiding;
    }

    @Override
    public void onSuccess(Void result) {
        // The pay password is set: the pay tab now offers to change it.
        this$0.dismissLoadingDialog();
        this$0.showToast(this$0.getString("cw_enable_pay_psw_success"));
        PayPswEnablingFragment.access$1400(this$0);
        this$0.showFragmentByName(PayPswEnabledFragment.PAGE_NAME);
    }

    @Override
    public void onError(int code, String message) {
        this$0.dismissLoadingDialog();
        this$0.showToast(message);
        this$0.setButtonState(PayPswEnablingFragment.access$1500(this$0), true);
    }
}

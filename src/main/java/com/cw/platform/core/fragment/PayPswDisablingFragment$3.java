package com.cw.platform.core.fragment;

import com.cw.platform.core.api.ResultCallback;

/**
 * No result payload: onSuccess always receives null, the only Void value; failures carry a code
 * and message.
 */
class PayPswDisablingFragment$3 implements ResultCallback<Void> {
    final PayPswDisablingFragment this$0;

    PayPswDisablingFragment$3(PayPswDisablingFragment hiding) {
        this.this$0 = hiding;
    }

    @Override
    public void onSuccess(Void result) {
        // The pay password is off; e-coin payments no longer ask for it until it is set again.
        this$0.dismissLoadingDialog();
        PayPswDisablingFragment.access$1400(this$0);
        this$0.showFragmentByName(PayPswDisabledFragment.PAGE_NAME);
    }

    @Override
    public void onError(int code, String message) {
        this$0.dismissLoadingDialog();
        this$0.showToast(message);
        this$0.setButtonState(PayPswDisablingFragment.access$1500(this$0), true);
    }
}

package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1611235744;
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
        JniLib1611235744.cV(this, result, 1507);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1611235744.cV(this, code, message, 1508);
    }
}

package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;

/**
 * No result payload: onSuccess always receives null, the only Void value; failures carry a code
 * and message.
 */
class PayPswEnablingFragment$3 implements ResultCallback<Void> {
    final PayPswEnablingFragment this$0;

    PayPswEnablingFragment$3(PayPswEnablingFragment hiding) {
        this.this$0 = hiding;
    }

    @Override
    public void onSuccess(Void result) {
        JniLib1611235744.cV(this, result, 1545);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1611235744.cV(this, code, message, 1546);
    }
}

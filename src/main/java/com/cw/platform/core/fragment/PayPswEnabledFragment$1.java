package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;

/**
 * No result payload: onSuccess always receives null, the only Void value; errors carry a code and
 * message.
 */
class PayPswEnabledFragment$1 implements ResultCallback<Void> {
    final PayPswEnabledFragment this$0;

    PayPswEnabledFragment$1(PayPswEnabledFragment hiding) {
        this.this$0 = hiding;
    }

    @Override
    public void onSuccess(Void result) {
        JniLib1611235744.cV(this, result, 1526);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1611235744.cV(this, code, message, 1527);
    }
}

package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.PayOrder2;
import com.cw.platform.core.bean.RequestParams;

/**
 * Both fields are final and set once, so each instance stays tied to one fragment and the one
 * PayOrder2 it was created with.
 */
class PayCenterFragment$1 implements ResultCallback<RequestParams> {
    final PayCenterFragment this$0;
    final PayOrder2 val$payOrder;

    PayCenterFragment$1(PayCenterFragment hiding, PayOrder2 payOrder2) {
        this.this$0 = hiding;
        this.val$payOrder = payOrder2;
    }

    @Override
    public void onSuccess(RequestParams result) {
        JniLib1611235744.cV(this, result, 1480);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1611235744.cV(this, code, message, 1481);
    }
}

package com.cw.platform.core.fragment;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.PayOrder;
import com.cw.platform.core.bean.RequestParams;
import com.cw.platform.core.activity.CheckPayPswActivity;

/**
 * Both fields are final and set once, so each instance stays tied to one fragment and the one
 * PayOrder it was created with.
 */
class PayCenterFragment$1 implements ResultCallback<RequestParams> {
    final PayCenterFragment this$0;
    final PayOrder val$payOrder;

    PayCenterFragment$1(PayCenterFragment hiding, PayOrder payOrder) {
        this.this$0 = hiding;
        this.val$payOrder = payOrder;
    }

    @Override
    public void onSuccess(RequestParams result) {
        this$0.dismissLoadingDialog();
        val$payOrder.setOrderNo(result.getExtra());
        CheckPayPswActivity.start(this$0.activity, val$payOrder, this$0.getNeedAmount());
        this$0.finishActivity();
    }

    @Override
    public void onError(int code, String message) {
        this$0.dismissLoadingDialog();
        this$0.showToast(message);
    }
}

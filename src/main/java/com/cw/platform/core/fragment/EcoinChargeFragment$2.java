package com.cw.platform.core.fragment;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.PayOrder;
import com.cw.platform.core.bean.RequestParams;

/**
 * Result callback for one request. It keeps the fragment and the PayOrder it was created with, so
 * both outcomes refer to that order.
 */
class EcoinChargeFragment$2 implements ResultCallback<RequestParams>
{
    final EcoinChargeFragment this$0;
    final PayOrder val$payOrder;

    EcoinChargeFragment$2(EcoinChargeFragment paramEcoinChargeFragment, PayOrder paramPayOrder)
    {
        this$0 = paramEcoinChargeFragment;
        val$payOrder = paramPayOrder;
    }

    @Override
    public void onSuccess(RequestParams paramRequestParams)
    {
        // The charge's order is open; the chosen channel takes the payment. The finish screen then
        // tells of a charge, not of the game's order.
        this$0.dismissLoadingDialog();
        this$0.handlePayResult(val$payOrder, paramRequestParams, true);
    }

    /**
     * Receives a numeric error code and a message string.
     */
    @Override
    public void onError(int code, String msg)
    {
        this$0.dismissLoadingDialog();
        this$0.showToast(msg);
    }
}

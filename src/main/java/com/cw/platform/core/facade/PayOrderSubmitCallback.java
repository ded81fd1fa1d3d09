package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.PayData;
import com.cw.platform.core.helper.SdkHelper;

/**
 * Besides the caller's callback and context, this keeps the PayOrder the RequestParams result
 * belongs to.
 */
final class PayOrderSubmitCallback implements
        ResultCallback<com.cw.platform.core.bean.RequestParams> {

    final ResultCallback callback;

    final com.cw.platform.core.bean.PayOrder payOrder;

    final Context context;

    /**
     * The argument order is (context, payOrder, callback). This differs from the (callback,
     * context) order of the sibling callbacks, so check call sites when editing.
     */
    PayOrderSubmitCallback(Context context, com.cw.platform.core.bean.PayOrder payOrder,
            ResultCallback callback) {
        this.context = context;
        this.payOrder = payOrder;
        this.callback = callback;
    }

    @Override
    public void onSuccess(com.cw.platform.core.bean.RequestParams data) {
    	// The server numbered the order; the order and how to pay it go on together.
    	payOrder.setOrderNo(data.getExtra());
    	PayData payData = new PayData();
    	payData.setOrder(payOrder);
    	payData.setPayParams(data);
    	callback.onSuccess(payData);
    }

    @Override
    public void onError(int errorCode, String message) {
    	SdkHelper.runOnUiThread(new PayOrderSubmitErrorTask(this, errorCode, message));
    }

}

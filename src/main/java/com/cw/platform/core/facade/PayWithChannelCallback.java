package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.helper.SdkHelper;

/**
 * The first-stage callback for requestPayWithChannel. It keeps the channelId and PayOrder
 * alongside the caller's callback.
 */
final class PayWithChannelCallback implements
        ResultCallback<com.cw.platform.core.bean.RequestParams> {

    final ResultCallback callback;

    final String channelId;

    final com.cw.platform.core.bean.PayOrder payOrder;

    final Context context;

    /**
     * The argument order is (context, channelId, payOrder, callback). This differs from
     * PayManager.requestPayWithChannel's (context, payOrder, channelId, callback), so match names,
     * not positions.
     */
    PayWithChannelCallback(Context context, String channelId,
            com.cw.platform.core.bean.PayOrder payOrder, ResultCallback callback) {
        this.context = context;
        this.channelId = channelId;
        this.payOrder = payOrder;
        this.callback = callback;
    }

    @Override
    public void onSuccess(com.cw.platform.core.bean.RequestParams data) {
    	// The order is open on the server; the e-coin balance pays it, checked against the pay
    	// password carried here as channelId.
    	payOrder.setOrderNo(data.getExtra());
    	SdkApi.queryByNameTriplet(context, data.getExtra(), "", channelId, new PayWithChannelInnerCallback(this));
    }

    @Override
    public void onError(int errorCode, String message) {
    	SdkHelper.runOnUiThread(new PayWithChannelRequestErrorTask(this, errorCode, message));
    }

}

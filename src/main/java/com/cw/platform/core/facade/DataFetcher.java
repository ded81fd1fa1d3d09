package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.bean.PayParams;
import com.cw.platform.open.SimpleCallback;

public class DataFetcher {

    /**
     * Package-private, so only classes in this package can call it.
     */
    static void loadFeature(Context context, final SimpleCallback<PayParams> payCallback) {
        // The pay channels, loaded ahead of a payment; PayListApi keeps them, so the pay screens open
        // with them at once. A failure hands on null.
        PayManager.loadPayList(context, new ResultCallback<PayListData>() {
            @Override
            public void onSuccess(PayListData data) {
                PayParams params = new PayParams();
                params.setPayList(data);
                payCallback.callback(params);
            }

            @Override
            public void onError(int code, String message) {
                payCallback.callback(null);
            }
        });
    }
}

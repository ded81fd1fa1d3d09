/*
 * Posts the request for its type and parses the reply into RequestParams, guarded by payData from
 * the constructor. While a request runs, payData is held under ORDER_NUM_KEY in shared
 * preferences, so a second execute with the same payData, from this or another PayApi, gets
 * CODE_ERROR instead of being sent.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.codes.ResultCodes;
import com.cw.platform.core.data.Constants.PrefKeys;
import com.cw.platform.core.helper.SharedPrefsUtil;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.bean.RequestParams;
import com.cw.platform.core.parser.PayDataParser;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.ResUtils;
import com.cw.platform.core.util.StringUtils;

import java.util.Map;

/**
 * 发起支付
 */
public class PayApi extends BaseApi<RequestParams> {
    private static final String TAG = Logger.formatTag("PayApi");

    private String payData;

    public PayApi(Context context, int env, String payData, ResultCallback<RequestParams> callback) {
        super(context, env, callback);
        this.payData = payData;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    private boolean isPayPending() {
        // An order for this game bill is already on its way while its number is held in the prefs.
        return !StringUtils.isEmpty(payData)
                && payData.equals(SharedPrefsUtil.getInstance(context).getString(PrefKeys.ORDER_NUM_KEY, ""));
    }

    private void prepareOrder() {
        SharedPrefsUtil.getInstance(context).putString(PrefKeys.ORDER_NUM_KEY, payData);
    }

    private void cancelPay() {
        SharedPrefsUtil.getInstance(context).putString(PrefKeys.ORDER_NUM_KEY, "");
    }

    @Override
    public void execute(Map<String, String> params) {
        // The same game bill is not sent twice at once: the server would refuse the repeated order.
        if (isPayPending()) {
            // No prepareOrder runs on this path, so the key held by the running request stays in
            // place.
            notifyError(ResultCodes.CODE_ERROR, ResUtils.getStringByName(context, "cw_string_error_ordernum_repeat"));
            return;
        }
        prepareOrder();
        // The finally clears the key once BaseApi.execute returns, whether it posted, failed,
        // threw or skipped for a cached result; since execute is synchronous, the key is held only
        // for this call.
        try {
            super.execute(params);
        } finally {
            cancelPay();
        }
    }

    @Override
    protected BaseParser<RequestParams> getResponseParser() {
        return new PayDataParser(context, type, new PayApi$1(this));
    }

}

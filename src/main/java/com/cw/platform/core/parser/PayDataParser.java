/*
 * Reads a payment-order answer into a PayOrder plus the RequestParams needed to start the payment
 * and packs both into a PayData. Only the RequestParams reach onSuccess.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.PayData;
import com.cw.platform.core.bean.PayOrder;
import com.cw.platform.core.bean.RequestParams;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class PayDataParser extends BaseParser {

    public PayDataParser(Context context, int requestId, ParserCallback callback) {
        super(context, requestId, callback);
    }

    private static final String TAG = Logger.formatTag("PayDataParser");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected boolean isEnabled() {
        // This is the same rule as in BaseParser: without a callback, results are dropped and
        // errors are only logged.
        return callback != null;
    }

    @Override
    protected Object parseData(JSONObject json) throws JSONException {
        // PayApi answers with the pay parameters; whoever holds the order joins the two again.
        return parsePayData(json).getPayParams();
    }

    protected PayData parsePayData(JSONObject json) throws JSONException {
        PayOrder order = new PayOrder();
        order.setOrderNo(JsonUtil.getString(json, "ordernum"));
        // bill is read as an int and stored as the order's price.
        order.setPrice(JsonUtil.getInt(json, "bill"));
        RequestParams params = new RequestParams();
        params.setUrl(JsonUtil.getString(json, "url"));
        params.setMethod(JsonUtil.getString(json, "method"));
        params.setRequestBody(JsonUtil.getString(json, "param"));
        // For Alipay the order string, for WeChat/H5 the address to open.
        params.setSign(JsonUtil.getString(json, "sign"));
        // ordernum is read twice, once as the order number and again as the request's extra, so
        // the params alone still carry the order number.
        params.setExtra(JsonUtil.getString(json, "ordernum"));
        PayData data = new PayData();
        data.setOrder(order);
        data.setPayParams(params);
        return data;
    }
}

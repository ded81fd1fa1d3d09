package com.cw.platform.core.api2;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.bean.RequestParams;
import com.cw.platform.core.util.Logger;

import java.util.Map;

/**
 * 发起支付
 */
public class PayApi extends BaseApi<RequestParams> {
    private static final String TAG = Logger.formatTag("PayApi");

    private String payData;

    /**
     * payData is stored as given, and a null value is not rejected here.
     */
    public PayApi(Context context, int env, String payData, ResultCallback<RequestParams> callback) {
        super(context, env, callback);
        this.payData = payData;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    private boolean isPayPending() {
        return JniLib1611235744.cZ(this, 498);
    }

    private void prepareOrder() {
        JniLib1611235744.cV(this, 499);
    }

    private void cancelPay() {
        JniLib1611235744.cV(this, 500);
    }

    @Override
    public void execute(Map<String, String> params) {
        JniLib1611235744.cV(this, params, 496);
    }

    @Override
    protected BaseParser<RequestParams> getResponseParser() {
        // The raw parser is returned unchecked as BaseParser<RequestParams>.
        return (BaseParser) JniLib1611235744.cL(this, 497);
    }

}

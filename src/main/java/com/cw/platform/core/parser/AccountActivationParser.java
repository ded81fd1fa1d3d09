package com.cw.platform.core.parser;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.ChannelConfig;
import com.cw.platform.core.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 激活账号解析器
 *
 */
public class AccountActivationParser extends BaseParser {

    public AccountActivationParser(Context context, int requestId, ParserCallback callback) {
        super(context, requestId, callback);
    }

    private static final String TAG = Logger.formatTag("AccountActivationParser");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected Object parseData(JSONObject json) throws JSONException {
        return parseAccountActivation(json);
    }

    /**
     * The result is cast to ChannelConfig, so any other object returned by JniLib1611235744.cL
     * throws ClassCastException here. A null return passes through unchanged.
     */
    protected ChannelConfig parseAccountActivation(JSONObject json) throws JSONException {
        return (ChannelConfig) JniLib1611235744.cL(this, json, 536);
    }
}

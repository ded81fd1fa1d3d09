package com.cw.platform.core.parser;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.PayData;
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
        // This uses selector 544 instead of the base 530, so this parser's enabled state is
        // decided separately from the other parsers.
        return JniLib1611235744.cZ(this, 544);
    }

    @Override
    protected Object parseData(JSONObject json) throws JSONException {
        return parsePayData(json);
    }

    protected PayData parsePayData(JSONObject json) throws JSONException {
        // The result is cast to PayData, and other types throw ClassCastException.
        return (PayData) JniLib1611235744.cL(this, json, 545);
    }
}

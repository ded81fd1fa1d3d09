package com.cw.platform.core.parser;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class InitParser extends BaseParser {
    private static final String TAG = Logger.formatTag("InitParser");

    public InitParser(Context context, int requestId, ParserCallback callback) {
        super(context, requestId, callback);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected Object parseData(JSONObject json) throws JSONException {
        return parseInit(json);
    }

    protected InitData parseInit(JSONObject json) {
        // The result is cast to InitData. A different returned type throws ClassCastException, and
        // null is returned unchanged.
        return (InitData) JniLib1611235744.cL(this, json, 542);
    }
}

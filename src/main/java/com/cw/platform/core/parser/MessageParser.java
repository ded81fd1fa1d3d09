package com.cw.platform.core.parser;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.ServiceEndpoint;
import com.cw.platform.core.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageParser extends BaseParser {

    public MessageParser(Context context, int requestId, ParserCallback callback) {
        super(context, requestId, callback);
    }

    private static final String TAG = Logger.formatTag("MessageParser");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected Object parseData(JSONObject json) throws JSONException {
        return parseMessage(json);
    }

    /**
     * The result is cast to ServiceEndpoint. Any other returned type throws ClassCastException,
     * and a null return is handed back as null.
     */
    protected ServiceEndpoint parseMessage(JSONObject json) throws JSONException {
        return (ServiceEndpoint) JniLib1611235744.cL(this, json, 543);
    }
}

package com.cw.platform.core.parser;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class UserParser extends BaseParser {

    public UserParser(Context context, int requestId, ParserCallback callback) {
        super(context, requestId, callback);
    }

    private static final String TAG = Logger.formatTag("UserParser");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected Object parseData(JSONObject json) throws JSONException {
        return parseUser(json);
    }

    protected UserData parseUser(JSONObject json) {
        // The result is cast to UserData. Any other returned type throws ClassCastException, and
        // null passes through.
        return (UserData) JniLib1611235744.cL(this, json, 550);
    }
}

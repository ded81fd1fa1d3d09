package com.cw.platform.core.parser;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.SessionInfo;
import com.cw.platform.core.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class CodeParser extends BaseParser {

    public CodeParser(Context context, int requestId, ParserCallback callback) {
        super(context, requestId, callback);
    }

    private static final String TAG = Logger.formatTag("CodeParser");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected Object parseData(JSONObject json) throws JSONException {
        return parseCode(json);
    }

    /**
     * The result is cast to SessionInfo. Any other returned type throws ClassCastException, and
     * null passes through.
     */
    protected SessionInfo parseCode(JSONObject json) {
        return (SessionInfo) JniLib1611235744.cL(this, json, 539);
    }
}

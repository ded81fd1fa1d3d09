/*
 * Takes the token from a code-request answer and puts it in a SessionInfo, which BaseParser.parse
 * delivers through onSuccess.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.SessionInfo;
import com.cw.platform.core.util.JsonUtil;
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

    protected SessionInfo parseCode(JSONObject json) {
        SessionInfo info = new SessionInfo();
        // token is the only field read; the rest of SessionInfo keeps its defaults.
        info.setToken(JsonUtil.getString(json, "token"));
        return info;
    }
}

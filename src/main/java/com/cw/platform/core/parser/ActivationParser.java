/*
 * Reads one field, the app package name, from an activation answer's data object and returns it
 * inside an AppInfo; the envelope checks and error reporting stay in BaseParser.parse.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.AppInfo;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivationParser extends BaseParser {

    public ActivationParser(Context context, int requestId, ParserCallback callback) {
        super(context, requestId, callback);
    }

    private static final String TAG = Logger.formatTag("ActivationParser");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected Object parseData(JSONObject json) throws JSONException {
        return parseActivation(json);
    }

    /**
     * Unlike most parsers here, this declares no JSONException: a missing field reads as empty.
     */
    protected AppInfo parseActivation(JSONObject json) {
        AppInfo info = new AppInfo();
        // apppackagename is the only field read; every other AppInfo field keeps its default.
        info.setAppPackageName(JsonUtil.getString(json, "apppackagename"));
        return info;
    }
}

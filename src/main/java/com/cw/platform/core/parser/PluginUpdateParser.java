package com.cw.platform.core.parser;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.UpdateInfo;
import com.cw.platform.core.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginUpdateParser extends BaseParser {

    public PluginUpdateParser(Context context, int requestId,
                              ParserCallback callback) {
        super(context, requestId, callback);
    }

    private static final String TAG = Logger.formatTag("PluginUpdateParser");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected Object parseData(JSONObject json) throws JSONException {
        return parsePluginUpdate(json);
    }

    protected UpdateInfo parsePluginUpdate(JSONObject json) throws JSONException {
        // The result is cast to UpdateInfo. A different returned type throws ClassCastException,
        // and null from JniLib1611235744.cL is returned as null.
        return (UpdateInfo) JniLib1611235744.cL(this, json, 548);
    }
}

/*
 * Serves requests whose answer carries nothing to read. BaseParser.parse still checks the status
 * and reports errors, and on success onSuccess receives null.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonParser extends BaseParser {

    public CommonParser(Context context, int requestId, ParserCallback callback) {
        super(context, requestId, callback);
    }

    private static final String TAG = Logger.formatTag("CommonParser");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected Object parseData(JSONObject json) throws JSONException {
        return parseCommon(json);
    }

    protected Void parseCommon(JSONObject json) {
        // null is the success value here, so callbacks for this parser must not expect an object.
        return null;
    }
}

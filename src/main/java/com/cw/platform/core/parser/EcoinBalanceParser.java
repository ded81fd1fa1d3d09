/*
 * Reads the account balance, and whether a pay password is set, from a balance answer and returns
 * both in a SessionData for onSuccess.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.SessionData;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class EcoinBalanceParser extends BaseParser {

    public EcoinBalanceParser(Context context, int requestId, ParserCallback callback) {
        super(context, requestId, callback);
    }

    private static final String TAG = Logger.formatTag("EcoinBalanceParser");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected Object parseData(JSONObject json) throws JSONException {
        return parseEcoinBalance(json);
    }

    protected SessionData parseEcoinBalance(JSONObject json) throws JSONException {
        SessionData data = new SessionData();
        data.setBalance(JsonUtil.getInt(json, "balance"));
        // paypwd counts as set only when it equals 1; any other value, 0 for example, gives false.
        data.setPayPasswordSet(1 == JsonUtil.getInt(json, "paypwd"));
        return data;
    }
}

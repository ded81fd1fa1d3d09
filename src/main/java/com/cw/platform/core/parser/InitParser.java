/*
 * Turns the init answer into InitData: the screen density, a voucher switch, the app package name
 * and the update offer (address, size, version name and forced flag). PayListParser reads a screen
 * density from the InitData held by DataManager.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.util.JsonUtil;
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
        InitData data = new InitData();
        // optDouble falls back to 1 when screendensity is missing or not a number, so a missing
        // field never yields 0; the double is narrowed to a float.
        data.setScreenDensity((float) json.optDouble("screendensity", 1));
        data.setVoucherOpen(JsonUtil.getInt(json, "voucheropen") == 1);
        data.setAppPackageName(JsonUtil.getString(json, "apppackagename"));
        data.setUpdateUrl(JsonUtil.getString(json, "updateurl"));
        // updatesize uses optLong, which gives 0 when the field is absent, so sizes beyond the int
        // range still fit.
        data.setUpdateSize(json.optLong("updatesize"));
        data.setUpdateVersionName(JsonUtil.getString(json, "updateversion"));
        // An update is forced only when forceupdate equals 1.
        data.setForceUpdate(JsonUtil.getInt(json, "forceupdate") == 1);
        return data;
    }
}

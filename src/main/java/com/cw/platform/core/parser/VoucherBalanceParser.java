/*
 * Reads a username and an int level from the answer into a PlayerInfo, which BaseParser.parse
 * passes to onSuccess.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.PlayerInfo;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class VoucherBalanceParser extends BaseParser {

    public VoucherBalanceParser(Context context, int requestId,
                                ParserCallback callback) {
        super(context, requestId, callback);
    }

    private static final String TAG = Logger.formatTag("VoucherBalanceParser");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected Object parseData(JSONObject json) throws JSONException {
        return parseVoucherBalance(json);
    }

    protected PlayerInfo parseVoucherBalance(JSONObject json) throws JSONException {
        PlayerInfo info = new PlayerInfo();
        // username is stored as the PlayerInfo name, and level is read as an int.
        info.setName(JsonUtil.getString(json, "username"));
        info.setLevel(JsonUtil.getInt(json, "level"));
        return info;
    }
}

/*
 * Turns a phone-registration answer into a LoginRecord with the username and last login time,
 * which BaseParser.parse delivers through onSuccess.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.LoginRecord;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneRegisterDataParser extends BaseParser {

    public PhoneRegisterDataParser(Context context, int requestId, ParserCallback callback) {
        super(context, requestId, callback);
    }

    private static final String TAG = Logger.formatTag("PhoneRegisterDataParser");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected Object parseData(JSONObject json) throws JSONException {
        return parsePhoneRegisterData(json);
    }

    protected LoginRecord parsePhoneRegisterData(JSONObject json) {
        LoginRecord record = new LoginRecord();
        record.setUsername(JsonUtil.getString(json, "username"));
        // optLong gives 0 when lastlogintime is absent or not a number, so this field never
        // throws; no unit conversion happens here.
        record.setLastLoginTime(json.optLong("lastlogintime"));
        return record;
    }
}

/*
 * Builds a UserData from a user or login answer, holding the open id, username, login token,
 * password, phone, state, authentication flag and birthday, for BaseParser.parse to deliver.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.util.JsonUtil;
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
        UserData data = new UserData();
        data.setOpenId(JsonUtil.getString(json, "openid"));
        data.setUsername(JsonUtil.getString(json, "username"));
        // The token is read from the logintoken key, not from token as in CodeParser.
        data.setToken(JsonUtil.getString(json, "logintoken"));
        data.setPassword(JsonUtil.getString(json, "password"));
        data.setPhone(JsonUtil.getString(json, "phone"));
        // state is kept as the raw int, while authenticated below is true only for exactly 1.
        data.setState(JsonUtil.getInt(json, "state"));
        data.setAuthenticated(JsonUtil.getInt(json, "authenticated") == 1);
        data.setBirthday(JsonUtil.getString(json, "birthday"));
        return data;
    }
}

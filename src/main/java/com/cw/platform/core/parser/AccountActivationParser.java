/*
 * Turns the data object of an account-activation answer into a ChannelConfig, which
 * BaseParser.parse then hands to the callback's onSuccess.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.ChannelConfig;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 激活账号解析器
 *
 */
public class AccountActivationParser extends BaseParser {

    public AccountActivationParser(Context context, int requestId, ParserCallback callback) {
        super(context, requestId, callback);
    }

    private static final String TAG = Logger.formatTag("AccountActivationParser");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected Object parseData(JSONObject json) throws JSONException {
        // Any JSONException thrown while reading ends in the catch of BaseParser.parse, which
        // reports the JSON parse error string instead of a result.
        return parseAccountActivation(json);
    }

    protected ChannelConfig parseAccountActivation(JSONObject json) throws JSONException {
        ChannelConfig config = new ChannelConfig();
        // activation is read as an int and only exactly 1 sets the flag; 0, 2 or any other value
        // means no activation is needed.
        config.setNeedActivation(JsonUtil.getInt(json, "activation") == 1);
        config.setTips(JsonUtil.getString(json, "tips"));
        // The two title and content pairs are copied as JsonUtil.getString returns them.
        config.setFirstTitle(JsonUtil.getString(json, "firsttitle"));
        config.setFirstContent(JsonUtil.getString(json, "firstcontent"));
        config.setSecondTitle(JsonUtil.getString(json, "secondtitle"));
        config.setSecondContent(JsonUtil.getString(json, "secondcontent"));
        return config;
    }
}

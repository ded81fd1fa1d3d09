/*
 * Builds a ServiceEndpoint from a message answer, with a body text, an address, a type string and
 * an enabled switch, for BaseParser.parse to deliver through onSuccess.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.ServiceEndpoint;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageParser extends BaseParser {

    public MessageParser(Context context, int requestId, ParserCallback callback) {
        super(context, requestId, callback);
    }

    private static final String TAG = Logger.formatTag("MessageParser");

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected Object parseData(JSONObject json) throws JSONException {
        return parseMessage(json);
    }


    protected ServiceEndpoint parseMessage(JSONObject json) throws JSONException {
        ServiceEndpoint endpoint = new ServiceEndpoint();
        // type stays a string; nothing here checks it against known values.
        endpoint.setBody(JsonUtil.getString(json, "body"));
        endpoint.setUrl(JsonUtil.getString(json, "url"));
        endpoint.setType(JsonUtil.getString(json, "type"));
        // enabled is true only for the int 1; every other value, 0 included, leaves the endpoint
        // disabled.
        endpoint.setEnabled(JsonUtil.getInt(json, "enabled") == 1);
        return endpoint;
    }
}

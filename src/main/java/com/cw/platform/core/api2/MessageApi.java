/*
 * Posts a request for its type and turns the reply into a ServiceEndpoint with MessageParser;
 * MessageApi$1 passes the outcome on, and BaseApi delivers it to the callback on the UI thread.
 * The env argument is used as the type.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.parser.MessageParser;
import com.cw.platform.core.bean.ServiceEndpoint;
import com.cw.platform.core.util.Logger;

public class MessageApi extends BaseApi<ServiceEndpoint> {
    private static final String TAG = Logger.formatTag("MessageApi");

    public MessageApi(Context context, int env, ResultCallback<ServiceEndpoint> callback) {
        super(context, env, callback);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected BaseParser<ServiceEndpoint> getResponseParser() {
        return new MessageParser(context, type, new MessageApi$1(this));
    }
}

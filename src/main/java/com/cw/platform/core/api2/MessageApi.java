package com.cw.platform.core.api2;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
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
        // The raw parser is returned unchecked, so a wrong type surfaces only when a
        // ServiceEndpoint is read.
        return (BaseParser) JniLib1611235744.cL(this, 493);
    }
}

/*
 * Posts a request for its type and turns the reply into a SessionInfo with CodeParser;
 * GetCodeApi$1 passes the outcome on, and BaseApi delivers it to the callback on the UI thread.
 * The env argument is used as the type.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.CodeParser;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.bean.SessionInfo;
import com.cw.platform.core.util.Logger;

public class GetCodeApi extends BaseApi<SessionInfo> {
    private static final String TAG = Logger.formatTag("GetCodeApi");

    public GetCodeApi(Context context, int env, ResultCallback<SessionInfo> callback) {
        super(context, env, callback);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected BaseParser<SessionInfo> getResponseParser() {
        return new CodeParser(context, type, new GetCodeApi$1(this));
    }
}

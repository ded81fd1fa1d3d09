/*
 * Requests whose reply carries no data: CommonParser decides only success or failure, and
 * CommonApi$1 passes a Void result or an error code and message on. Subclasses differ by tag or by
 * overriding notifySuccess, as LogoutApi does.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.parser.CommonParser;
import com.cw.platform.core.util.Logger;

/**
 * 请求后仅返回错误码和提示信息的请求
 */
public class CommonApi extends BaseApi<Void> {
    private static final String TAG = Logger.formatTag("CommonApi");

    public CommonApi(Context context, int env, ResultCallback<Void> callback) {
        super(context, env, callback);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected BaseParser<Void> getResponseParser() {
        return new CommonParser(context, type, new CommonApi$1(this));
    }

}

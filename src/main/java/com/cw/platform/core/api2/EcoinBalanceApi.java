/*
 * Posts a request for its type and parses the reply into SessionData with EcoinBalanceParser; the
 * result reaches the callback on the UI thread through BaseApi.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.bean.SessionData;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.parser.EcoinBalanceParser;

/**
 * 获取币余额
 */
public class EcoinBalanceApi extends BaseApi<SessionData> {
    private static final String TAG = Logger.formatTag("EcoinBalanceApi");

    public EcoinBalanceApi(Context context, int env, ResultCallback<SessionData> callback) {
        super(context, env, callback);

    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected BaseParser<SessionData> getResponseParser() {
        return new EcoinBalanceParser(context, type, new EcoinBalanceApi$1(this));
    }

    /**
     * Only delegates, so success still sets state to CODE_OK and a repeat execute on this object
     * needs setForceRefresh(true).
     */
    @Override
    protected void notifySuccess(SessionData result) {
       super.notifySuccess(result);
    }

}

/*
 * Posts a request for its type and parses the reply into a ChannelConfig with
 * AccountActivationParser, whose callback AccountActivationApi$1 passes the outcome to
 * notifySuccess or notifyError. The env argument becomes BaseApi's type, which picks the address
 * and is sent as protocol.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.AccountActivationParser;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.bean.ChannelConfig;
import com.cw.platform.core.util.Logger;

/**
 * 用户在SDK激活时调用的接口
 */
public class AccountActivationApi extends BaseApi<ChannelConfig> {
    private static final String TAG = Logger.formatTag("AccountActivationApi");

    public AccountActivationApi(Context context, int env, ResultCallback<ChannelConfig> callback) {
        super(context, env, callback);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected BaseParser<ChannelConfig> getResponseParser() {
        return new AccountActivationParser(context, type, new AccountActivationApi$1(this));
    }

}

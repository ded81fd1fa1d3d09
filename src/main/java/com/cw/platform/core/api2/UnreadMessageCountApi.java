/*
 * Fetches the unread message count as an Integer. getResponseParser wires UnreadMessageCountParser
 * to an UnreadMessageCountApi$1, and every success, whether from that callback or any other
 * caller, passes through the notifySuccess override before BaseApi sees it.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.parser.UnreadMessageCountParser;
import com.cw.platform.core.util.Logger;

public class UnreadMessageCountApi extends BaseApi<Integer> {

    private static final String TAG = Logger.formatTag("UnreadMessageCountApiHe");

    public UnreadMessageCountApi(Context context, int type, ResultCallback<Integer> callback) {
        super(context, type, callback);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected BaseParser<Integer> getResponseParser() {
        return new UnreadMessageCountParser(context, type, new UnreadMessageCountApi$1(this));
    }

    /**
     * For example, a null result reaches BaseApi as 0, while 3 is passed on as 3.
     */
    @Override
    protected void notifySuccess(Integer result) {
        // Replaces BaseApi's success handling for the count.
        // An answer without a count means nothing is unread.
        super.notifySuccess(result == null ? Integer.valueOf(0) : result);
    }
}

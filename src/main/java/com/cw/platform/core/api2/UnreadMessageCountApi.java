package com.cw.platform.core.api2;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.util.Logger;

public class UnreadMessageCountApi extends BaseApi<Integer> {

    /**
     * The tag text differs from the class name. Search logs for this exact string.
     */
    private static final String TAG = Logger.formatTag("UnreadMessageCountApiHe");

    public UnreadMessageCountApi(Context context, int forceRefresh, ResultCallback<Integer> callback) {
        super(context, forceRefresh, callback);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected BaseParser<Integer> getResponseParser() {
        // Unchecked cast. At run time only BaseParser is checked, not Integer.
        return (BaseParser<Integer>) JniLib1611235744.cL(this, 519);
    }

    @Override
    protected void notifySuccess(Integer result) {
        // Replaces BaseApi's success handling for the count.
        JniLib1611235744.cV(this, result, 520);
    }
}

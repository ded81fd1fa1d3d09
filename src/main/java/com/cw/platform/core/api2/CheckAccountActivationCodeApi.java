/*
 * A CommonApi with its own log tag: the reply carries no data, only success or an error code and
 * message, and the address comes from its type via getUrlByType.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.util.Logger;

public class CheckAccountActivationCodeApi extends CommonApi {
    private static final String TAG = Logger.formatTag("CheckAccountActivationCodeApi");

    public CheckAccountActivationCodeApi(Context context, int env, ResultCallback<Void> callback) {
        super(context, env, callback);
    }

    @Override
    protected String getTag() {
        return TAG;
    }
}

/*
 * Posts a request for its type and turns the reply into a UserProfile with IdVerificationParser;
 * IdVerificationApi$1 passes the outcome on, and BaseApi delivers it to the callback on the UI
 * thread. The env argument is used as the type.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.parser.IdVerificationParser;
import com.cw.platform.core.bean.UserProfile;
import com.cw.platform.core.util.Logger;

public class IdVerificationApi extends BaseApi<UserProfile> {
    private static final String TAG = Logger.formatTag("IdVerificationApi");

    public IdVerificationApi(Context context, int env, ResultCallback<UserProfile> callback) {
        super(context, env, callback);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected BaseParser<UserProfile> getResponseParser() {
        return new IdVerificationParser(context, type, new IdVerificationApi$1(this));
    }
}

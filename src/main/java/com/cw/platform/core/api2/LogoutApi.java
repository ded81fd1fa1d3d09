/*
 * A CommonApi whose success, before reaching the callback, clears the user data in the global data
 * and calls DataManager.saveCache; errors pass through unchanged.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.Logger;

public class LogoutApi extends CommonApi {
    private static final String TAG = Logger.formatTag("LogoutApi");

    public LogoutApi(Context context, int env, ResultCallback<Void> callback) {
        super(context, env, callback);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    protected void handleLogoutResult(Void result) {
        // The session ends here; the saved logins stay for the next login.
        DataManager.getInstance().getGlobalData(context).setUserData(null);
        // Both steps run on the calling thread before the callback is posted, so the callback
        // already sees no user data.
        DataManager.getInstance().saveCache(context);
        super.notifySuccess(result);
    }

    @Override
    protected void notifySuccess(Void data) {
        handleLogoutResult(data);
    }
}

/*
 * Ends the login flow: start reports a logged-in user and stop a cancelled login. Each first calls
 * PlatformSdk, then posts the caller's callback on the UI thread. start checks the storage
 * permission first, but only logs a warning when it is missing. onFinish posts LogoutNotifier when
 * the static logoutCallback is set.
 */
package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.permission.PermissionHelper;
import com.cw.platform.open.SimpleCallback;

public class StatusManager {
    /**
     * State codes are 0 for idle and 1 for active; any other value counts as finished.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_ACTIVE = 1;
    private static final String TAG = Logger.formatTag("StatusManager");

    private static StatusManager instance;
    static SimpleCallback<Void> logoutCallback;

    private StatusManager() {
    }

    private boolean isIdle(int state) {
        return STATE_IDLE == state;
    }

    private boolean isActive(int state) {
        return STATE_ACTIVE == state;
    }

    private boolean isFinished(int state) {
        return !isIdle(state) && !isActive(state);
    }

    /**
     * Example: state 1 calls onAccountChange at once on the caller's thread, and only the callback
     * waits for the UI thread. A null callback skips that post.
     */
    private void runWithCallback(Context context, int state, SimpleCallback<Void> callback) {
        if (isActive(state)) {
            // A user is logged in: the game hears of it first, then the caller.
            PlatformSdk.getInstance().onAccountChange();
            if (null != callback) {
                SdkHelper.runOnUiThread(new ActiveStateNotifier(this, callback));
            }
        } else if (isIdle(state)) {
            // The login screens closed without a user.
            PlatformSdk.getInstance().onLoginCancel();
            if (null != callback) {
                SdkHelper.runOnUiThread(new IdleStateNotifier(this, callback));
            }
        } else if (null != callback) {
            SdkHelper.runOnUiThread(new FinishedStateNotifier(this, callback));
        }
    }

    /**
     * Lazy, double-checked creation of the single instance.
     */
    public static StatusManager getInstance() {
        if (null == instance) {
            synchronized (StatusManager.class) {
                if (null == instance) {
                    instance = new StatusManager();
                }
            }
        }
        return instance;
    }

    private boolean checkPermission(Context context, int requestCode) {
        // Example: the helper's request code gives the storage-permission result, and any other
        // code passes as true.
        return PermissionHelper.REQUEST_CODE != requestCode || PermissionHelper.hasStoragePermission(context);
    }

    private void handleResult(Context context, int requestCode) {
        // Without the storage permission the saved accounts cannot be written; the login goes on.
        if (!checkPermission(context, requestCode)) {
            Logger.writeWarn(TAG, "no storage permission, accounts are not saved");
        }
    }

    public void start(Context context, SimpleCallback<Void> callback) {
        handleResult(context, PermissionHelper.REQUEST_CODE);
        runWithCallback(context, STATE_ACTIVE, callback);
    }

    public void stop(Context context, SimpleCallback<Void> callback) {
        runWithCallback(context, STATE_IDLE, callback);
    }

    public void onFinish() {
        // A page opened by the status flow (a notice) is closed: whoever waits on it goes on.
        if (null != logoutCallback) {
            SdkHelper.runOnUiThread(new LogoutNotifier(this));
        }
    }
}

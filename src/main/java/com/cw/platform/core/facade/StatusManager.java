package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.open.SimpleCallback;

/**
 * The constructor is private, so instances can only be created inside this class. The two
 * constants are the only named states here.
 */
public class StatusManager {
    private static final int STATE_IDLE = 0;
    private static final int STATE_ACTIVE = 1;

    private static StatusManager instance;
    /**
     * Package-visible and static so that LogoutNotifier can read it. It must be set before that
     * task runs, or the task throws NullPointerException.
     */
    static SimpleCallback<Void> logoutCallback;

    private StatusManager() {
    }

    private boolean isIdle(int state) {
        return JniLib1611235744.cZ(this, state, 811);
    }

    private boolean isActive(int state) {
        return JniLib1611235744.cZ(this, state, 812);
    }

    private boolean isFinished(int state) {
        return JniLib1611235744.cZ(this, state, 813);
    }

    /**
     * Takes the state as a plain int, so values other than 0 and 1 are not rejected here.
     */
    private void runWithCallback(Context context, int state, SimpleCallback<Void> callback) {
        JniLib1611235744.cV(this, context, state, callback, 814);
    }

    public static StatusManager getInstance() {
        return (StatusManager) JniLib1611235744.cL(815);
    }

    private boolean checkPermission(Context context, int requestCode) {
        return JniLib1611235744.cZ(this, context, requestCode, 816);
    }

    private void handleResult(Context context, int requestCode) {
        JniLib1611235744.cV(this, context, requestCode, 817);
    }

    public void start(Context context, SimpleCallback<Void> callback) {
        JniLib1611235744.cV(this, context, callback, 808);
    }

    public void stop(Context context, SimpleCallback<Void> callback) {
        JniLib1611235744.cV(this, context, callback, 809);
    }

    public void onFinish() {
        JniLib1611235744.cV(this, 810);
    }
}

/*
 * Callback run once a gate check has passed, opening the user centre on the entry given by the
 * captured type. callback forwards to handleResult, which ignores the Void result and starts
 * UserCenterActivity with the stored context.
 */
package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.activity.UserCenterActivity;
import com.cw.platform.open.SimpleCallback;

class PlatformSdk$2 implements SimpleCallback<Void> {

    final PlatformSdk platformSdk;

    final Context val$context;
    final int val$type;

    PlatformSdk$2(PlatformSdk platformSdk, Context context, int type) {
        this.platformSdk = platformSdk;
        this.val$context = context;
        this.val$type = type;
    }

    @Override
    public void callback(Void t) {
        handleResult(t);
    }

    /**
     * The gate has passed: the user centre opens on the entry given as type.
     */
    public void handleResult(Void result) {
        UserCenterActivity.start(val$context, val$type);
    }
}

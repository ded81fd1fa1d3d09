/*
 * Callback run once a gate check has passed, opening the help page of the captured type through
 * HelpActivity on the captured context. callback forwards to handleResult, which ignores the Void
 * result.
 */
package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.activity.HelpActivity;
import com.cw.platform.open.SimpleCallback;

class PlatformSdk$5 implements SimpleCallback<Void> {

    final PlatformSdk platformSdk;

    final Context val$context;
    final int val$type;

    PlatformSdk$5(PlatformSdk platformSdk, Context context, int type) {
        this.platformSdk = platformSdk;
        this.val$context = context;
        this.val$type = type;
    }

    @Override
    public void callback(Void t) {
        handleResult(t);
    }

    /**
     * The gate has passed: the help page of the given type opens.
     */
    public void handleResult(Void result) {
        HelpActivity.startWithType(val$context, val$type);
    }
}

package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.open.SimpleCallback;

class PlatformSdk$4 implements SimpleCallback<Void> {

    final PlatformSdk platformSdk;

    final boolean val$silent;
    final Context val$context;
    final int val$type;

    PlatformSdk$4(PlatformSdk platformSdk, boolean silent, Context context, int type) {
        this.platformSdk = platformSdk;
        this.val$silent = silent;
        this.val$context = context;
        // Keeps the silent flag, context and type for the handler. callback() only forwards, and a
        // Void result is always null.
        this.val$type = type;
    }

    @Override
    public void callback(Void t) {
        handleResult(t);
    }

    /**
     * The gate has passed: the offered update is looked for, in mode type, now unless silent
     * leaves it to the task runner.
     */
    public void handleResult(Void result) {
        platformSdk.scheduleDownload(val$context, val$type, !val$silent);
    }
}

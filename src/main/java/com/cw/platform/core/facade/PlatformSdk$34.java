package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.open.SimpleCallback;

class PlatformSdk$34 implements SimpleCallback<Void> {

    final PlatformSdk platformSdk;

    final Context val$context;
    final int val$type;

    PlatformSdk$34(PlatformSdk platformSdk, Context context, int type) {
        this.platformSdk = platformSdk;
        this.val$context = context;
        // Keeps the context and type for the handler. callback() only forwards, and a Void result
        // is always null.
        this.val$type = type;
    }

    @Override
    public void callback(Void t) {
        handleResult(t);
    }

    /**
     * The gate has passed: the float window shows, with the item whose id is type marked.
     */
    public void handleResult(Void result) {
        platformSdk.showFloatWindow(val$context, true, val$type);
    }
}

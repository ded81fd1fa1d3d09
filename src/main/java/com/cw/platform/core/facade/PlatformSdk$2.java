package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.open.SimpleCallback;

class PlatformSdk$2 implements SimpleCallback<Void> {

    final PlatformSdk platformSdk;

    final Context val$context;
    final int val$type;

    /**
     * Keeps the context and type for the handler. callback() only forwards to handleResult, and a
     * Void result is always null.
     */
    PlatformSdk$2(PlatformSdk platformSdk, Context context, int type) {
        this.platformSdk = platformSdk;
        this.val$context = context;
        this.val$type = type;
    }

    @Override
    public void callback(Void t) {
        handleResult(t);
    }

    public void handleResult(Void result) {
        JniLib1611235744.cV(this, result, 686);
    }
}

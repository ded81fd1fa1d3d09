package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.open.SimpleCallback;

class PlatformSdk$31 implements SimpleCallback<Void> {
    final PlatformSdk platformSdk;

    final Context val$context;

    PlatformSdk$31(PlatformSdk platformSdk, Context context) {
        this.platformSdk = platformSdk;
        this.val$context = context;
    }

    @Override
    public void callback(Void t) {
        handleResult(t);
    }

    /**
     * The Void result is always null, so only the captured context carries information to the
     * handler.
     */
    public void handleResult(Void result) {
        JniLib1611235744.cV(this, result, 688);
    }
}

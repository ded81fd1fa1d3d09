package com.cw.platform.core.facade;

import android.app.Activity;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.helper.CallbackManager;

class PlatformSdk$9 implements CallbackManager.ActivityCallback {

    final PlatformSdk platformSdk;

    PlatformSdk$9(PlatformSdk platformSdk) {
        this.platformSdk = platformSdk;
    }

    @Override
    public void onActivityReady(Activity ctx) {
        // Hands on the ready Activity from CallbackManager together with this callback, which
        // holds platformSdk.
        JniLib1611235744.cV(this, ctx, 692);
    }
}

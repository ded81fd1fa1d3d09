package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.PayParams;
import com.cw.platform.open.SimpleCallback;

class PlatformSdk$23 implements SimpleCallback<PayParams> {

    final PlatformSdk platformSdk;

    /**
     * Timestamp fixed at construction and kept with the context for handlePayParams. callback()
     * itself only forwards the PayParams.
     */
    final long val$currentTimeMillis;
    final Context val$context;

    PlatformSdk$23(PlatformSdk platformSdk, long currentTimeMillis, Context context) {
        this.platformSdk = platformSdk;
        this.val$currentTimeMillis = currentTimeMillis;
        this.val$context = context;
    }

    @Override
    public void callback(PayParams t) {
        handlePayParams(t);
    }

    public void handlePayParams(PayParams sdkPayParams) {
        JniLib1611235744.cV(this, sdkPayParams, 681);
    }
}

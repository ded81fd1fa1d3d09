/*
 * Callback for a pay-channel load that only logs how long the load took and what came back. The
 * start time is captured when the callback is built, and the elapsed value is the clock at
 * delivery minus that time. For example, started at 1000 ms and answered at 1250 ms, it logs 250
 * ms.
 */
package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.bean.PayParams;
import com.cw.platform.core.util.Logger;
import com.cw.platform.open.SimpleCallback;

class PlatformSdk$23 implements SimpleCallback<PayParams> {

    final PlatformSdk platformSdk;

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
        // Null when the channels could not be loaded; the pay screens then ask for them themselves.
        Logger.writeDebug(PayManager.TAG, "pay channels loaded in %d ms: %s",
                System.currentTimeMillis() - val$currentTimeMillis, sdkPayParams);
    }
}

/*
 * Runnable reporting a payment failure to the listener captured at construction, not to the one
 * stored in PlatformSdk.
 */
package com.cw.platform.core.facade;

import com.cw.platform.open.PayListener;

class PlatformSdk$19 implements Runnable {

    final PlatformSdk platformSdk;

    final PayListener val$listener;

    PlatformSdk$19(PlatformSdk platformSdk, PayListener listener) {
        this.platformSdk = platformSdk;
        this.val$listener = listener;
    }

    @Override
    public void run() {
        val$listener.onFail();
    }
}

/*
 * Posted to the UI thread once the notice check ends, it tells the init listener that init
 * succeeded.
 */
package com.cw.platform.core.facade;

class PlatformSdk$32 implements Runnable {

    final PlatformSdk platformSdk;

    PlatformSdk$32(PlatformSdk platformSdk) {
        this.platformSdk = platformSdk;
    }

    @Override
    public void run() {
        platformSdk.initListener.onSuccess();
    }
}

/*
 * Runnable telling the pay listener held by PlatformSdk, read at run time, that the payment
 * succeeded.
 */
package com.cw.platform.core.facade;

class PlatformSdk$17 implements Runnable {

    final PlatformSdk platformSdk;

    PlatformSdk$17(PlatformSdk platformSdk) {
        this.platformSdk = platformSdk;
    }

    @Override
    public void run() {
        platformSdk.payListener.onSuccess();
    }
}

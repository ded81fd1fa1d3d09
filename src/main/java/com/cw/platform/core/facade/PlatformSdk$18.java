/*
 * Runnable telling the pay listener held by PlatformSdk, read at run time, that the payment was
 * cancelled.
 */
package com.cw.platform.core.facade;

class PlatformSdk$18 implements Runnable {

    final PlatformSdk platformSdk;

    PlatformSdk$18(PlatformSdk platformSdk) {
        this.platformSdk = platformSdk;
    }

    @Override
    public void run() {
        platformSdk.payListener.onCancel();
    }
}

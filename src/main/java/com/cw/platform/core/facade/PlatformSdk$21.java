/*
 * Runnable that startExitInner posts to the UI thread once the exit is confirmed: the listener
 * hears exitBySDK.
 */
package com.cw.platform.core.facade;

class PlatformSdk$21 implements Runnable {

    final PlatformSdk platformSdk;

    PlatformSdk$21(PlatformSdk platformSdk) {
        this.platformSdk = platformSdk;
    }

    @Override
    public void run() {
        platformSdk.exitListener.exitBySDK();
    }
}

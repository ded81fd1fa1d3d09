/*
 * Runnable that exit() posts to the UI thread before init: the game's exit listener hears
 * exitByCp.
 */
package com.cw.platform.core.facade;

class PlatformSdk$20 implements Runnable {

    final PlatformSdk platformSdk;

    PlatformSdk$20(PlatformSdk platformSdk) {
        this.platformSdk = platformSdk;
    }

    @Override
    public void run() {
        platformSdk.exitListener.exitByCp();
    }
}

/*
 * Posted by onLoginCancel when the login screens close without a user: the login listener hears
 * onCancel.
 */
package com.cw.platform.core.facade;

class PlatformSdk$7 implements Runnable {

    final PlatformSdk platformSdk;

    PlatformSdk$7(PlatformSdk platformSdk) {
        this.platformSdk = platformSdk;
    }

    @Override
    public void run() {
        platformSdk.loginListener.onCancel();
    }
}

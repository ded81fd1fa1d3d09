/*
 * Posted by onRewardVerify when the verify check returned no error text: the verify listener hears
 * onCompleted.
 */
package com.cw.platform.core.facade;

class PlatformSdk$26 implements Runnable {

    final PlatformSdk platformSdk;

    PlatformSdk$26(PlatformSdk platformSdk) {
        this.platformSdk = platformSdk;
    }

    @Override
    public void run() {
        platformSdk.rewardVerifyListener.onCompleted();
    }
}

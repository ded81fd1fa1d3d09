/*
 * Posted by onRewardBind when the bind check returned no error text: the bind listener hears
 * onCompleted.
 */
package com.cw.platform.core.facade;

class PlatformSdk$24 implements Runnable {

    final PlatformSdk platformSdk;

    PlatformSdk$24(PlatformSdk platformSdk) {
        this.platformSdk = platformSdk;
    }

    @Override
    public void run() {
        platformSdk.rewardBindListener.onCompleted();
    }
}

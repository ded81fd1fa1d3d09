/*
 * Posted by onRewardBind when the bind check returned error text, which the bind listener receives
 * through onFail.
 */
package com.cw.platform.core.facade;

class PlatformSdk$25 implements Runnable {

    final PlatformSdk platformSdk;

    final String val$errMsg;

    PlatformSdk$25(PlatformSdk platformSdk, String errMsg) {
        this.platformSdk = platformSdk;
        this.val$errMsg = errMsg;
    }

    @Override
    public void run() {
        platformSdk.rewardBindListener.onFail(val$errMsg);
    }
}

/*
 * Posted by onRewardVerify when the verify check returned error text, which the verify listener
 * receives through onFail.
 */
package com.cw.platform.core.facade;

class PlatformSdk$27 implements Runnable {

    final PlatformSdk platformSdk;

    final String val$errMsg;

    PlatformSdk$27(PlatformSdk platformSdk, String errMsg) {
        this.platformSdk = platformSdk;
        this.val$errMsg = errMsg;
    }

    @Override
    public void run() {
        platformSdk.rewardVerifyListener.onFail(val$errMsg);
    }
}

/*
 * Posted to the UI thread by onAccountChange, it hands the user info built from stored user data
 * to the login listener's onSuccess.
 */
package com.cw.platform.core.facade;

import com.cw.platform.open.UserInfo;

class PlatformSdk$6 implements Runnable {

    final PlatformSdk platformSdk;

    final UserInfo val$info;

    PlatformSdk$6(PlatformSdk platformSdk, UserInfo info) {
        this.platformSdk = platformSdk;
        this.val$info = info;
    }

    @Override
    public void run() {
        platformSdk.loginListener.onSuccess(val$info);
    }
}

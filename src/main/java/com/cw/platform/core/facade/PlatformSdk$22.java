/*
 * Relays verify info fetched for PlatformSdk.verify to the game's callback. handleVerifyInfo does
 * not call that callback directly; it posts PlatformSdk$22$1 to the UI thread, so the game's code
 * runs there whatever thread delivered the info.
 */
package com.cw.platform.core.facade;

import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.open.SimpleCallback;
import com.cw.platform.open.VerifyInfo;

class PlatformSdk$22 implements SimpleCallback<VerifyInfo> {

    final PlatformSdk platformSdk;
    final SimpleCallback callback;

    PlatformSdk$22(PlatformSdk platformSdk, SimpleCallback callback) {
        this.platformSdk = platformSdk;
        this.callback = callback;
    }

    @Override
    public void callback(VerifyInfo t) {
        handleVerifyInfo(t);
    }

    public void handleVerifyInfo(VerifyInfo info) {
        SdkHelper.runOnUiThread(new PlatformSdk$22$1(this, info));
    }
}

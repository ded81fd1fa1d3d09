/*
 * Runnable posted by PlatformSdk$22 to the UI thread, where it passes the verify info to the
 * game's callback.
 */
package com.cw.platform.core.facade;

import com.cw.platform.open.VerifyInfo;

class PlatformSdk$22$1 implements Runnable {

    final PlatformSdk$22 this$0;

    final VerifyInfo val$info;

    PlatformSdk$22$1(PlatformSdk$22 _this, VerifyInfo verifyInfo) {
        this.this$0 = _this;
        this.val$info = verifyInfo;
    }

    @Override
    public void run() {

        this.this$0.callback.callback(this.val$info);
    }
}

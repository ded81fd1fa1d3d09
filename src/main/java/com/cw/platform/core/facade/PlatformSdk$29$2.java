package com.cw.platform.core.facade;

import android.app.Activity;

import com.cw.platform.core.helper.CallbackManager;

class PlatformSdk$29$2 implements CallbackManager.ActivityCallback {

    final PlatformSdk$29 this$0;

    PlatformSdk$29$2(PlatformSdk$29 _this) {
        this.this$0 = _this;
    }

    @Override
    public void onActivityReady(Activity ctx) {
        // One of the SDK's own screens is in front: the float window stays out of its way.
        if (ctx.getClass().getName().startsWith("com.cw.platform.")) {
            this$0.platformSdk.onPause(ctx);
        }
    }
}

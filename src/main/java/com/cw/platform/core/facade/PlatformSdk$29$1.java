package com.cw.platform.core.facade;

import android.app.Activity;

import com.cw.platform.core.helper.CallbackManager;

class PlatformSdk$29$1 implements CallbackManager.ActivityCallback {

    final PlatformSdk$29 this$0;

    PlatformSdk$29$1(PlatformSdk$29 _this) {
        this.this$0 = _this;
    }

    @Override
    public void onActivityReady(Activity ctx) {
        // The game's main screen is in front again: its float window comes back.
        if (ctx == this$0.platformSdk.getMainActivity()) {
            this$0.platformSdk.onResume(ctx);
        }
    }
}

package com.cw.platform.core.facade;

import android.app.Activity;

import com.cw.platform.core.helper.CallbackManager;

class PlatformSdk$9 implements CallbackManager.ActivityCallback {

    final PlatformSdk platformSdk;

    PlatformSdk$9(PlatformSdk platformSdk) {
        this.platformSdk = platformSdk;
    }

    @Override
    public void onActivityReady(Activity ctx) {
        // The game's main screen is in front again: its float window comes back.
        if (ctx == platformSdk.getMainActivity()) {
            platformSdk.onResume(ctx);
        }
    }
}

package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.open.SimpleCallback;

class PlatformSdk$31 implements SimpleCallback<Void> {
    final PlatformSdk platformSdk;

    final Context val$context;

    PlatformSdk$31(PlatformSdk platformSdk, Context context) {
        this.platformSdk = platformSdk;
        this.val$context = context;
    }

    @Override
    public void callback(Void t) {
        handleResult(t);
    }

    /**
     * The activation check has passed. The server's notice check comes next (a notice opens
     * once), then the init is reported to the game.
     */
    public void handleResult(Void result) {
        MessageManager.getInstance().init(val$context, new SimpleCallback<Void>() {
            @Override
            public void callback(Void data) {
                SdkHelper.runOnUiThread(new PlatformSdk$32(platformSdk));
            }
        });
    }
}

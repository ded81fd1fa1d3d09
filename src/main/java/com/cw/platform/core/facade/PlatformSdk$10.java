/*
 * Logs the current user out on the server for an account switch. A loading indicator is shown
 * first. On success the indicator is hidden, the session is dropped, and the game's login listener
 * hears onLogout. PlatformSdk$8 runs directly on the callback's thread for that. The login screens
 * then open again. On failure the indicator is hidden and the server's text shows as a toast.
 */
package com.cw.platform.core.facade;

import android.app.Activity;
import android.content.Context;

import com.cw.platform.core.activity.LoginActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.helper.LoadingUtils;
import com.cw.platform.core.util.ToastUtils;

class PlatformSdk$10 implements Runnable {

    final PlatformSdk platformSdk;

    final Context val$context;

    PlatformSdk$10(PlatformSdk platformSdk, Context context) {
        this.platformSdk = platformSdk;
        this.val$context = context;
    }

    @Override
    public void run() {
        // An Activity gets the loading view shown on it; any other context is registered with
        // LoadingUtils instead.
        if (val$context instanceof Activity) {
            LoadingUtils.getInstance().show((Activity) val$context);
        } else {
            LoadingUtils.getInstance().register(val$context);
        }
        AccountApi.logout(val$context, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Logged out: the game hears onLogout, then the login screens open again.
                LoadingUtils.getInstance().hide();
                platformSdk.clearSession();
                if (null != platformSdk.loginListener) {
                    new PlatformSdk$8(platformSdk).run();
                }
                LoginActivity.start(val$context);
            }

            @Override
            public void onError(int code, String desc) {
                LoadingUtils.getInstance().hide();
                ToastUtils.showLongToast(val$context, desc);
            }
        });
    }
}

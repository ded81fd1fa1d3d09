/*
 * Callback that startServiceIfNotRunning passes to forEachMatchingService; each explicit Intent it
 * receives is started as a service with the captured context.
 */
package com.cw.platform.core.helper;

import android.content.Context;
import android.content.Intent;

import com.cw.platform.open.SimpleCallback;

final class SdkHelper$1 implements SimpleCallback {
    final Context context;

    SdkHelper$1(Context context) {
        this.context = context;
    }

    @Override
    public void callback(Object o) {
        handleIntent((Intent) o);
    }

    public void handleIntent(Intent intent) {
        context.startService(intent);
    }
}

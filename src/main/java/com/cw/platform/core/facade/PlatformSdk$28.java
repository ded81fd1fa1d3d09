/*
 * Runnable that onFloatShow posts to the UI thread to mark one float item. It looks up the float
 * settings for the captured context and item id, then has FloatManager apply them. onFloatHide
 * later applies the plain settings again, which clears the mark.
 */
package com.cw.platform.core.facade;

import android.content.Context;

import com.cw.platform.core.floatwindow.FloatManager;
import com.cw.platform.core.floatwindow.FloatSettings;

class PlatformSdk$28 implements Runnable {

    final PlatformSdk platformSdk;

    final Context val$context;
    final int val$type;

    PlatformSdk$28(PlatformSdk platformSdk, Context context, int type) {
        this.platformSdk = platformSdk;
        this.val$context = context;
        this.val$type = type;
    }

    @Override
    public void run() {
        FloatSettings settings = FloatResManager.getFloatWindowById(val$context, val$type);
        FloatManager.getInstance().applySettings(settings);
    }
}

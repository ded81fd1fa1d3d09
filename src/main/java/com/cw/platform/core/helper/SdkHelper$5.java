/*
 * Runnable through which startActivityOf starts the intent built for the target class, on the main
 * thread by way of runOnUiThread.
 */
package com.cw.platform.core.helper;

import android.content.Context;
import android.content.Intent;

final class SdkHelper$5 implements Runnable {
    final Context context;
    final Intent intent;

    SdkHelper$5(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        context.startActivity(intent);
    }
}

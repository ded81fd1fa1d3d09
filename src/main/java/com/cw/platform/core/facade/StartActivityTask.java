/*
 * Wraps a single startActivity call as a Runnable, so it can be posted to a thread and run later.
 */
package com.cw.platform.core.facade;

import android.app.Activity;
import android.content.Intent;

final class StartActivityTask implements Runnable {

    final Activity activity;

    final Intent intent;

    StartActivityTask(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        activity.startActivity(intent);
    }

}

/*
 * Shows one toast when run; ToastUtils posts it to the main looper. The toast is built on the
 * application context, not on the caller's context.
 */
package com.cw.platform.core.util;

import android.content.Context;
import android.widget.Toast;

final class ShowToastRunnable implements Runnable {

    final Context context;

    final String message;

    final boolean longDuration;

    ShowToastRunnable(Context context, String message, boolean longDuration) {
        super();
        this.context = context;
        this.message = message;
        this.longDuration = longDuration;
    }

    @Override
    public void run() {

        Toast.makeText(this.context.getApplicationContext(), this.message, this.longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}

/*
 * Runnable that showInternal hands to the activity's UI thread; it builds the dialog with the
 * given message and keeps it in LoadingUtils.loadingDialog so hide can dismiss it.
 */
package com.cw.platform.core.helper;

import android.app.Activity;

import com.cw.platform.core.view.LoadingDialog;

class LoadingUtils$1 implements Runnable {
    final LoadingUtils loadingUtils;
    final Activity activity;
    final String message;

    LoadingUtils$1(LoadingUtils loadingUtils, Activity activity, String message) {
        this.loadingUtils = loadingUtils;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        loadingUtils.loadingDialog = new LoadingDialog.Builder(activity).setMessage(message).create();
        loadingUtils.loadingDialog.show();
    }
}

/*
 * Runnable that hide sends to the UI thread: it dismisses the dialog if it is on screen and drops
 * the reference; with no dialog, the exception is printed.
 */
package com.cw.platform.core.helper;

class LoadingUtils$2 implements Runnable {
    final LoadingUtils loadingUtils;

    LoadingUtils$2(LoadingUtils loadingUtils) {
        this.loadingUtils = loadingUtils;
    }

    @Override
    public void run() {
        try {
            if (loadingUtils.loadingDialog.isShowing())
                loadingUtils.loadingDialog.dismiss();
            loadingUtils.loadingDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

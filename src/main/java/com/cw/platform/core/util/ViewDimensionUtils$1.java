/*
 * Runnable that hands the stored view to the callback when run, and does nothing when the callback
 * is null; postViewCallback posts it on that view.
 */
package com.cw.platform.core.util;

import android.view.View;

final class ViewDimensionUtils$1 implements Runnable {

    final ViewDimensionUtils.ViewCallback callback;
    final View view;

    ViewDimensionUtils$1(ViewDimensionUtils.ViewCallback viewCallback, View view) {
        super();
        this.callback = viewCallback;
        this.view = view;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onViewReady(view);
        }
    }
}

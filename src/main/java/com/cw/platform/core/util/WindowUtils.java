/*
 * Static window helpers that cannot be instantiated; setImmersive must be called with a window
 * whose decor view exists, and it returns early on old versions.
 */
package com.cw.platform.core.util;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Window helpers.
 */
public final class WindowUtils {

    private WindowUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Hides the status and navigation bars in sticky immersive mode: a swipe from the edge shows
     * them for a moment, then they hide again. Sticky immersive exists from KitKat; older
     * versions leave the window unchanged.
     */
    public static void setImmersive(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        // The three LAYOUT flags lay content out as if the bars were already gone, so the content
        // does not shift when a swipe briefly shows them.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}

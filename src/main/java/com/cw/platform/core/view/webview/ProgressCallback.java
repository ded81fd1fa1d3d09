package com.cw.platform.core.view.webview;

import android.view.animation.Animation;

/**
 * Progress callback for WebView loading animations.
 */
public interface ProgressCallback {
    
    /**
     * Called when progress animation should start
     */
    void onProgressStart();
    
    /**
     * Called when progress animation should end
     */
    void onProgressEnd();
    
    /**
     * Called on animation progress/update
     */
    void onProgressAnimation(Animation animation);
}

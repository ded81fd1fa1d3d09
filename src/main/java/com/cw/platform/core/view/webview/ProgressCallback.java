package com.cw.platform.core.view.webview;

import android.view.animation.Animation;

/**
 * Progress callback for WebView loading animations.
 */
public interface ProgressCallback {
    
    /**
     * Called when the progress bar should show
     */
    void showProgressBar();
    
    /**
     * Called when the progress bar should hide
     */
    void hideProgressBar();
    
    /**
     * Called to run the progress animation on the bar
     */
    void startProgressAnimation(Animation animation);
}

package com.cw.platform.core.view.webview;

/**
 * Error callback interface for WebView errors.
 */
public interface ErrorCallback {
    
    /**
     * Called when an error occurs
     */
    void onError(String url);
    
    /**
     * Called when retry is requested
     */
    void onRetry();
}

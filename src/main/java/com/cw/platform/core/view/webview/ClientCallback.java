package com.cw.platform.core.view.webview;

/**
 * Client callback interface for WebView operations.
 */
public interface ClientCallback {
    
    /**
     * Called when navigation is requested
     */
    void onNavigate(String url);
    
    /**
     * Called when the operation is finished
     */
    void onFinish();
}

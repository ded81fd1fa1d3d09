package com.cw.platform.core.view.webview;

/**
 * Client callback interface for WebView operations.
 */
public interface ClientCallback {
    
    /**
     * Shows the page's loading dialog with this message
     */
    void showWebLoadingDialog(String message);
    
    /**
     * Dismisses the loading dialog
     */
    void dismissWebLoadingDialog();
}

package com.cw.platform.core.view.webview;

/**
 * Loading-dialog callback of the page for the WebViewClient side.
 */
public interface ErrorCallback {
    
    /**
     * Shows the page's loading dialog with this message
     */
    void showLoadingDialogWithText(String message);
    
    /**
     * Dismisses the loading dialog
     */
    void dismissLoadingDialogCompat();
}

package com.cw.platform.core.view.webview;

import android.content.Intent;
import android.webkit.WebView;

/**
 * Activity callback interface for WebView operations.
 */
public interface ActivityCallback extends ClientCallback {
    
    /**
     * Called when the URL changes
     */
    void onUrlChanged(WebView view, String url);
    
    /**
     * Called when the progress bar should be updated
     */
    void updateProgress(WebView view, int progress);
    
    /**
     * Start an activity for result
     */
    void startActivityForResult(Intent intent, int requestCode);
}

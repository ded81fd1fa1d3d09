package com.cw.platform.core.view.webview;

import android.content.Intent;
import android.webkit.WebView;

/**
 * Activity callback interface for WebView operations.
 */
public interface ActivityCallback extends ClientCallback {
    
    /**
     * Called when the page's loading progress changes
     */
    void onProgressChanged(WebView view, int newProgress);
    
    /**
     * Start an activity for result, e.g. the file chooser
     */
    void launchIntentForResult(Intent intent, int requestCode);
}

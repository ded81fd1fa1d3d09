package com.cw.platform.core.view.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * Page callback interface for WebView page events.
 */
public interface PageCallback extends ErrorCallback {
    
    /**
     * Called when page starts loading
     */
    void onPageStarted(WebView view, String url, Bitmap favicon);
    
    /**
     * Called when page finishes loading
     */
    void onPageFinished(WebView view, String url);
    
    /**
     * JavaScript call handler
     */
    void onJsCall(String method, String params, String callbackId);

    boolean shouldOverrideUrl(WebView view, String url);
}

/*
 * Receives page load events from CommonWebViewClient and decides which links the WebView loads
 * itself. It also carries ErrorCallback's loading-dialog calls, which the client uses to close the
 * dialog on finish, error and certificate failure.
 */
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
     * Called when the page becomes visible
     */
    void onPageCommitVisible(WebView view, String url);
    
    /**
     * Called when the page asks for a download
     */
    void onDownloadRequested(String url, String userAgent, String contentDisposition);

    /**
     * Returning true keeps the WebView from loading the url; CommonWebViewClient passes this
     * answer on unchanged.
     */
    boolean shouldOverrideUrlLoading(WebView view, String url);
}

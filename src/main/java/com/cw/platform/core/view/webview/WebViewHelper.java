/*
 * Sets up a given WebView for the SDK's pages. It sets the background, scroll bars and settings,
 * with JavaScript and DOM storage on and no cache. It also attaches page and chrome clients built
 * from the callbacks when they implement the richer interfaces. The configured view is kept for
 * sendToJs, loadUrl and postUrl until destroy tears it down and clears it. The page client doubles
 * as the JavaScript interface, which is how pages reach JsBridge.
 */
package com.cw.platform.core.view.webview;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.ResUtils;

import org.json.JSONObject;

/**
 * WebView helper class for configuration and lifecycle management.
 */
public class WebViewHelper {
    
    private static final String TAG = Logger.formatTag("WebViewHelper");
    
    /**
     * null after destroy; loadUrl, postUrl and sendToJs must not be called after that.
     */
    private WebView webView;
    private ErrorCallback pageCallback;
    private ClientCallback activityCallback;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;
    private int pageId;
    
    public WebViewHelper(Activity activity, WebView webView, 
                        ErrorCallback pageCallback, 
                        ClientCallback activityCallback,
                        boolean whiteBackground, int pageId) {
        // The callbacks and pageId are stored before attachView because the client factories it
        // reaches read them.
        this.pageCallback = pageCallback;
        this.activityCallback = activityCallback;
        this.pageId = pageId;
        this.webView = attachView(activity, webView, whiteBackground);
    }
    
    public WebViewHelper(Activity activity, WebView webView, 
                        ErrorCallback pageCallback, 
                        ClientCallback activityCallback,int pageId) {
        // Defaults to a white background.
        this(activity, webView, pageCallback, activityCallback, true, pageId);
    }
    
    public WebView getWebView() {
        return webView;
    }
    
    public WebViewClient getWebViewClient() {
        return webViewClient;
    }
    
    public WebChromeClient getWebChromeClient() {
        return webChromeClient;
    }
    
    private WebView attachView(Activity activity, WebView webView, boolean whiteBackground) {
        return configureWebView(activity, webView, whiteBackground);
    }
    
    private WebView configureWebView(Activity activity, WebView webView, boolean whiteBackground) {
        if (whiteBackground) {
            webView.setBackgroundColor(ResUtils.getColor(activity, "cw_white"));
        }

        webView.setHorizontalScrollBarEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        
        // Configure WebSettings
        WebSettings settings = webView.getSettings();
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSaveFormData(true);
        settings.setSavePassword(false);
        // Every load goes to the network; nothing is served from the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setPluginState(WebSettings.PluginState.ON);
        // Pages cannot read file: URLs.
        settings.setAllowFileAccess(false);
        settings.setAppCacheEnabled(false);

        // Set zoom options
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        
        // Allow passive mixed content
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        
        
        // Set WebViewClient
        if (webViewClient == null) {
            webViewClient = createViewClient(activity);
        }
        if (webViewClient != null) {
            webView.setWebViewClient(webViewClient);
            // This name must equal JsBridge.JS_LISTENER_NAME; pages call
            // window.SdkItemClickListener.JS2And(method, params).
            webView.addJavascriptInterface(webViewClient, "SdkItemClickListener");
        }
        
        // Set WebChromeClient
        if (webChromeClient == null) {
            // Without an ActivityCallback no chrome client is set, so file chooser and progress
            // events go unhandled.
            webChromeClient = createChromeClient(activity);
        }
        if (webChromeClient != null) {
            webView.setWebChromeClient(webChromeClient);
        }
        
        return webView;
    }
    
    private WebViewClient createViewClient(Activity activity) {
        // The page callbacks come from the same page that handles loading dialogs, when it takes
        // them.
        if (pageCallback instanceof PageCallback) {
            return new CommonWebViewClient(activity, (PageCallback) pageCallback, pageId);
        }
        return null;
    }
    
    private WebChromeClient createChromeClient(Activity activity) {
        if (activityCallback instanceof ActivityCallback) {
            return new CommonWebChromeClient(activity, (ActivityCallback) activityCallback);
        }
        return null;
    }
    
    /**
     * Send data to JavaScript
     */
    public void sendToJs(String method, String params) {
        // Example: sendToJs("onPay", null) loads javascript:onPay(""), and quotes inside params
        // are escaped by quote.
        webView.loadUrl("javascript:" + method + "(" + JSONObject.quote(params == null ? "" : params) + ")");
    }
    
    /**
     * Destroy WebView and clean up resources
     */
    public void destroy() {
        // A second call returns here, so destroy may be called more than once.
        if (webView == null) {
            return;
        }
        // The view is detached from its parent before it is destroyed.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        // The interface and both clients are removed so that no callback reaches them during
        // teardown.
        webView.removeJavascriptInterface(JsBridge.JS_LISTENER_NAME);
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
        webView.destroy();
        webView = null;
    }
    
    /**
     * Load URL in WebView
     */
    public void loadUrl(String url) {
        Logger.writeDebug(TAG, "loadUrl: " + url);
        webView.loadUrl(url);
    }
    
    /**
     * Post URL data to WebView (for POST requests)
     */
    public void postUrl(String url, byte[] postData) {
        webView.postUrl(url, postData);
    }
}

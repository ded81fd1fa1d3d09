package com.cw.platform.core.view.webview;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.ResUtils;

/**
 * WebView helper class for configuration and lifecycle management.
 */
public class WebViewHelper {
    
    private static final String TAG = Logger.formatTag("WebViewHelper");
    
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
        this.pageCallback = pageCallback;
        this.activityCallback = activityCallback;
        this.pageId = pageId;
        this.webView = attachView(activity, webView, whiteBackground);
    }
    
    public WebViewHelper(Activity activity, WebView webView, 
                        ErrorCallback pageCallback, 
                        ClientCallback activityCallback,int pageId) {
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
        return (WebView) JniLib1611235744.cL(this, activity, webView, whiteBackground, 2424);
    }
    
    private WebView configureWebView(Activity activity, WebView webView, boolean whiteBackground) {
        if (whiteBackground) {
            webView.setBackgroundColor(ResUtils.getColor2(activity, "cw_white"));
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
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setPluginState(WebSettings.PluginState.ON);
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
            webView.addJavascriptInterface(webViewClient, "SdkItemClickListener");
        }
        
        // Set WebChromeClient
        if (webChromeClient == null) {
            webChromeClient = createChromeClient(activity);
        }
        if (webChromeClient != null) {
            webView.setWebChromeClient(webChromeClient);
        }
        
        return webView;
    }
    
    private WebViewClient createViewClient(Activity activity) {
        return (WebViewClient) JniLib1611235744.cL(this, activity, 2423);
    }
    
    private WebChromeClient createChromeClient(Activity activity) {
        return (WebChromeClient) JniLib1611235744.cL(this, activity, 2422);
    }
    
    /**
     * Send data to JavaScript
     */
    public void sendToJs(String method, String params) {
        JniLib1611235744.cV(this, method, params, 2418);
    }
    
    /**
     * Destroy WebView and clean up resources
     */
    public void destroy() {
        JniLib1611235744.cV(this, 2419);
    }
    
    /**
     * Load URL in WebView
     */
    public void loadUrl(String url) {
        JniLib1611235744.cV(this, url, 2420);
    }
    
    /**
     * Post URL data to WebView (for POST requests)
     */
    public void postUrl(String url, byte[] postData) {
        JniLib1611235744.cV(this, url, postData, 2421);
    }
}

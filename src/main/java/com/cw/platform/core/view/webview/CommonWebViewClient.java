package com.cw.platform.core.view.webview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.animation.Animation;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.util.Logger;

/**
 * Common WebViewClient implementation for page loading and error handling.
 */
public class CommonWebViewClient extends WebViewClient implements Animation.AnimationListener {
    
    private static final String TAG = Logger.formatTag("CommonWebViewClient");
    
    private Activity activity;
    private PageCallback callback;
    private boolean showProgress;
    private ProgressCallback progressListener;
    private int pageId;
    private Animation progressIn;
    private Animation progressOut;
    
    public CommonWebViewClient(Activity activity, PageCallback callback, int pageId) {
        this(activity, callback, false, null, pageId);
    }
    
    public CommonWebViewClient(Activity activity, PageCallback callback, 
                              boolean showProgress, ProgressCallback progressListener, int pageId) {
        this.activity = activity;
        this.callback = callback;
        this.showProgress = showProgress;
        this.progressListener = progressListener;
        this.pageId = pageId;
        if (showProgress) {
            enableProgress(activity);
        }
    }
    
    /**
     * Handle JavaScript to Android communication
     */
    @JavascriptInterface
    public String JS2And(String method, String params) {
        return (String) JniLib1611235744.cL(this, method, params, 2386);
    }
    
    private void enableProgress(Activity activity) {
        JniLib1611235744.cV(this, activity, 2395);
    }
    
    public void enableFakeProgress(ProgressCallback listener) {
        JniLib1611235744.cV(this, listener, 2387);
    }
    
    @Override
    public void onAnimationStart(Animation animation) {
        JniLib1611235744.cV(this, animation, 2389);
    }
    
    @Override  
    public void onAnimationEnd(Animation animation) {
        JniLib1611235744.cV(this, animation, 2388);
    }
    
    @Override
    public void onAnimationRepeat(Animation animation) {
        // Animation repeat
    }
    
    @Override
    public void onPageFinished(WebView view, String url) {
        JniLib1611235744.cV(this, view, url, 2390);
    }
    
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        JniLib1611235744.cV(this, view, url, favicon, 2391);
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return JniLib1611235744.cZ(this, view, url, 2394);
    }
    
    @Override
    @Deprecated
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        JniLib1611235744.cV(this, view, errorCode, description, failingUrl, 2392);
    }
    
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        JniLib1611235744.cV(this, view, handler, error, 2393);
    }
    
}

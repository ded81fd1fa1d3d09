/*
 * Forwards a WebView's page events to a PageCallback, closes the loading dialog when a load
 * finishes or fails, and can drive a two-phase progress bar. With progress on, onPageStarted shows
 * the bar and plays the fake animation, and onPageFinished plays the real one. The animation
 * listener hides the bar when the real one ends. The same object is registered as the page's
 * JavaScript interface, so JS2And passes page calls to JsBridge with this page's id.
 */
package com.cw.platform.core.view.webview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.ResUtils;

/**
 * Common WebViewClient implementation for page loading and error handling.
 */
public class CommonWebViewClient extends WebViewClient implements Animation.AnimationListener {
    
    private static final String TAG = Logger.formatTag("CommonWebViewClient");
    
    private Activity activity;
    private PageCallback callback;
    /**
     * Every progress branch calls progressListener without a null check, so a listener must be set
     * whenever this is true.
     */
    private boolean showProgress;
    private ProgressCallback progressListener;
    /**
     * Passed to JsBridge with each page call, where it only appears in the debug log.
     */
    private int pageId;
    private Animation progressIn;
    private Animation progressOut;
    
    public CommonWebViewClient(Activity activity, PageCallback callback, int pageId) {
        // Progress stays off until enableFakeProgress is called.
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
        return JsBridge.callWithArgs(activity, method, params, pageId);
    }
    
    private void enableProgress(Activity activity) {
        // The fake animation walks the bar most of the way while the page loads; the real one
        // completes it when the page has finished.
        progressIn = AnimationUtils.loadAnimation(activity, ResUtils.getAnimId(activity, "cw_anim_web_fake_progress"));
        progressOut = AnimationUtils.loadAnimation(activity, ResUtils.getAnimId(activity, "cw_anim_web_real_progress"));
        // One listener serves both animations; the callbacks tell them apart by identity.
        progressIn.setAnimationListener(this);
        progressOut.setAnimationListener(this);
    }
    
    public void enableFakeProgress(ProgressCallback listener) {
        progressListener = listener;
        showProgress = true;
        enableProgress(activity);
    }
    
    @Override
    public void onAnimationStart(Animation animation) {
        // Only the fake animation's start and the real animation's end act on the bar; the other
        // events are ignored.
        if (showProgress && animation == progressIn) {
            progressListener.showProgressBar();
        }
    }
    
    @Override  
    public void onAnimationEnd(Animation animation) {
        if (showProgress && animation == progressOut) {
            progressListener.hideProgressBar();
        }
    }
    
    @Override
    public void onAnimationRepeat(Animation animation) {
        // Animation repeat
    }
    
    @Override
    public void onPageFinished(WebView view, String url) {
        Logger.writeDebug(TAG, "onPageFinished: " + url);
        if (showProgress) {
            // The bar is hidden later by onAnimationEnd, once this animation completes.
            progressListener.startProgressAnimation(progressOut);
        }
        // The dialog is closed before the page callback runs, so a dialog the callback shows is
        // not closed here.
        callback.dismissLoadingDialogCompat();
        callback.onPageFinished(view, url);
    }
    
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Logger.writeDebug(TAG, "onPageStarted: " + url);
        if (showProgress) {
            progressListener.showProgressBar();
            progressListener.startProgressAnimation(progressIn);
        }
        callback.onPageStarted(view, url, favicon);
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A true answer from the callback stops the WebView from loading the url itself.
        return callback.shouldOverrideUrlLoading(view, url);
    }
    
    @Override
    @Deprecated
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Only this older error overload is overridden; the bar and dialog close, but
        // callback.onPageFinished is not called from here.
        Logger.writeWarn(TAG, "onReceivedError: " + errorCode + ", " + description + ", " + failingUrl);
        if (showProgress) {
            progressListener.hideProgressBar();
        }
        callback.dismissLoadingDialogCompat();
    }
    
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // A page with a bad certificate is not shown.
        Logger.writeWarn(TAG, "onReceivedSslError: " + error);
        // cancel() ends the load instead of going on with it.
        handler.cancel();
        callback.dismissLoadingDialogCompat();
    }
    
}

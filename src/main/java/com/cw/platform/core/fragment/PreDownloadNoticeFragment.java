package com.cw.platform.core.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.facade.StatusManager;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.view.webview.ActivityCallback;
import com.cw.platform.core.view.webview.PageCallback;
import com.cw.platform.core.view.webview.ProgressCallback;
import com.cw.platform.core.view.webview.WebViewHelper;

/**
 * 大部分方法的实现位于原生库中，通过编号分发
 */
public class PreDownloadNoticeFragment  extends BaseFragment
		implements View.OnClickListener, ActivityCallback, PageCallback, ProgressCallback {
    /** 页面名 */
    public static final String PAGE_NAME = "PreDownloadNoticeFragment";

    /**
     * TAG follows PAGE_NAME, so renaming the page also changes the log tag.
     */
    private static final String TAG = Logger.formatTag(PAGE_NAME);

    private ImageView loadingView;
    private TextView titleView;
    private ImageView iconView;
    private WebView webView;
    private ImageView closeButton;

    private WebViewHelper webHelper;
    private boolean isLoaded;
    private String downloadUrl;
    private int errorCode;

    /**
     * The WebViewClient and WebChromeClient requests both show the same loading dialog.
     */
    @Override
    public void showLoadingDialog2(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void showLoadingDialogWithText(String message) {
        showLoadingDialog(message);
    }

    /**
     * Showing and hiding use different helpers. Hiding passes false to showOrHideView.
     */
    @Override
    public void showProgressBar() {
        showView(titleView);
    }

    @Override
    public void hideProgressBar() {
        showOrHideView(titleView, false);
    }

    private void reloadPage() {
        // Requires webView to be assigned first. A null field throws NullPointerException here.
        webView.reload();
    }

    private void closeNotice() {
    	// Closing is left to the StatusManager singleton rather than done by this fragment itself.
    	StatusManager.getInstance().onFinish();
    }

    private void bindEvents() {
        JniLib1611235744.cV(this, 1649);
    }

    private void initWebSettings() {
        JniLib1611235744.cV(this, 1650);
    }

    private void loadDownloadInfo() {
        JniLib1611235744.cV(this, 1651);
    }

    /**
     * Static, so no fragment instance is passed. Only the two urls are handed on, and either may
     * be null.
     */
    private static boolean isSameUrl(String url1, String url2) {
        return JniLib1611235744.cZ(url1, url2, 1652);
    }

    @Override
    public void launchIntentForResult(Intent intent, int code) {
        JniLib1611235744.cV(this, intent, code, 1629);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 1630);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        JniLib1611235744.cV(this, rootView, savedInstanceState, 1631);
    }

    @Override
    public void startProgressAnimation(Animation animation) {
        JniLib1611235744.cV(this, animation, 1632);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        JniLib1611235744.cV(this, view, newProgress, 1633);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        JniLib1611235744.cV(this, view, url, favicon, 1634);
    }

    @Override
    public void onDownloadRequested(String url, String userAgent, String mimetype) {
        JniLib1611235744.cV(this, url, userAgent, mimetype, 1635);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The returned boolean is passed straight back as the WebView's override decision.
        return JniLib1611235744.cZ(this, view, url, 1636);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        JniLib1611235744.cV(this, view, url, 1637);
    }

    @Override
    public void onPageCommitVisible(WebView view, String title) {
        JniLib1611235744.cV(this, view, title, 1638);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 1639);
    }

    @Override
    public String getPageName() {
        // The cast assumes a String. Null passes through, and any other type throws
        // ClassCastException.
        return (String) JniLib1611235744.cL(this, 1640);
    }

    @Override
    public void onBackPressed() {
        JniLib1611235744.cV(this, 1641);
    }

    @Override
    public void dismissLoadingDialog2() {
        JniLib1611235744.cV(this, 1642);
    }

    @Override
    public void dismissLoadingDialogCompat() {
        JniLib1611235744.cV(this, 1643);
    }

    @Override
    protected String getLayoutResName() {
        // Same cast rule as getPageName.
        return (String) JniLib1611235744.cL(this, 1644);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        JniLib1611235744.cV(this, requestCode, resultCode, data, 1645);
    }

    @Override
    public void onClick(View v) {
        JniLib1611235744.cV(this, v, 1646);
    }

    @Override
    public void onDestroy() {
        JniLib1611235744.cV(this, 1647);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        JniLib1611235744.cV(this, outState, 1648);
    }
}

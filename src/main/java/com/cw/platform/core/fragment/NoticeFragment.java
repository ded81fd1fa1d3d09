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
 * 公告
 *
 * 大部分方法体由 JniLib1611235744 在本地代码中实现
 */
public class NoticeFragment extends BaseFragment implements
        View.OnClickListener, ActivityCallback, PageCallback, ProgressCallback {

    /**
     * Equal to the simple class name. Unlike MessageFragment, this class has no retry button and
     * no isLoading field.
     */
    public static final String fragmentTag = "NoticeFragment";
    /**
     * Same value as MessageFragment.JUMP_KEY.
     */
    private static final String JUMP_KEY = "jump2Activity";
    /**
     * Built once, when the class is loaded.
     */
    private static final String TAG = Logger.formatTag("NoticeFragment");
    private TextView titleView;
    private WebViewHelper webController;
    private WebView webView;
    /**
     * These flags start false and pageProgress starts at 0 on each new instance.
     */
    private boolean isPageLoaded;
    private boolean isError;
    private int pageProgress;
    private ImageView backIcon;
    private ImageView closeIcon;
    private String currentUrl;

    /**
     * The WebViewClient and WebChromeClient requests both show the same loading dialog. Keep the
     * two methods in step.
     */
    @Override
    public void showLoadingDialog2(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void showLoadingDialogWithText(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void showProgressBar() {
        showView(titleView);
    }

    /**
     * Hiding goes through showOrHideView with false, while showing uses showView.
     */
    @Override
    public void hideProgressBar() {
        showOrHideView(titleView, false);
    }

    /**
     * Calls StatusManager.getInstance().onFinish() directly and touches no field of this fragment.
     */
    private void finishSession() {
        StatusManager.getInstance().onFinish();
    }

    protected void showLoading() {
        JniLib1611235744.cV(this, 1478);
    }

    private void hideLoading() {
        JniLib1611235744.cV(this, 1479);
    }

    /**
     * If the intent is started for a result, this requestCode comes back in onActivityResult.
     */
    @Override
    public void launchIntentForResult(Intent intent, int requestCode) {
        JniLib1611235744.cV(this, intent, requestCode, 1457);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 1458);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        JniLib1611235744.cV(this, rootView, savedInstanceState, 1459);
    }

    @Override
    public void startProgressAnimation(Animation anim) {
        JniLib1611235744.cV(this, anim, 1460);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        JniLib1611235744.cV(this, view, newProgress, 1461);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        JniLib1611235744.cV(this, view, url, favicon, 1462);
    }

    /**
     * Receives the URL, user agent and content-disposition of a download that the page asks for.
     */
    @Override
    public void onDownloadRequested(String url, String userAgent, String contentDisposition) {
        JniLib1611235744.cV(this, url, userAgent, contentDisposition, 1463);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return JniLib1611235744.cZ(this, view, url, 1464);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        JniLib1611235744.cV(this, view, url, 1465);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        JniLib1611235744.cV(this, view, url, 1466);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 1467);
    }

    @Override
    public String getPageName() {
        return (String) JniLib1611235744.cL(this, 1468);
    }

    @Override
    public void onBackPressed() {
        JniLib1611235744.cV(this, 1469);
    }

    @Override
    public void dismissLoadingDialog2() {
        JniLib1611235744.cV(this, 1470);
    }

    @Override
    public void dismissLoadingDialogCompat() {
        JniLib1611235744.cV(this, 1471);
    }

    @Override
    protected String getLayoutResName() {
        // The cast throws ClassCastException if the result is not a String; null passes.
        return (String) JniLib1611235744.cL(this, 1472);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        JniLib1611235744.cV(this, requestCode, resultCode, data, 1473);
    }

    @Override
    public void onClick(View v) {
        JniLib1611235744.cV(this, v, 1474);
    }

    @Override
    public void onDestroy() {
        JniLib1611235744.cV(this, 1475);
    }

    @Override
    public void onResume() {
        JniLib1611235744.cV(this, 1476);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        JniLib1611235744.cV(this, outState, 1477);
    }

}

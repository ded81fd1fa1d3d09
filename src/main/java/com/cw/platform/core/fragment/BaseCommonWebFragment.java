/*
 * Hosts a web page in a fragment with a title bar and a progress bar, and leaves the title, page
 * name and initial content to subclasses. initViews binds the views by id name. initPage wraps the
 * WebView in a WebViewHelper and passes this fragment as its callbacks, so later WebView events
 * come back into the methods here. Links with special schemes are handled in place. The left
 * button is shown only while the WebView has history, and lifecycle calls are forwarded to the
 * WebView and its helper.
 */
package com.cw.platform.core.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.activity.BaseActivity;
import com.cw.platform.core.helper.KeyboardAdjuster;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.util.DebounceUtils;
import com.cw.platform.core.view.webview.ActivityCallback;
import com.cw.platform.core.view.webview.CommonWebChromeClient;
import com.cw.platform.core.view.webview.CommonWebViewClient;
import com.cw.platform.core.view.webview.PageCallback;
import com.cw.platform.core.view.webview.ProgressCallback;
import com.cw.platform.core.view.webview.WebViewHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 通用的Web页面fragment
 *
 * 缺省布局cw_fragment_common_webview中需要包含以下ID：
 * cw_title_bar_left_btn: 左按钮
 * cw_title_bar_title_tv：中间Title
 * cw_title_bar_right_btn：右按钮
 * cw_web_progress_bar：进度条
 * cw_web_webview：WebView
 */
public abstract class BaseCommonWebFragment extends BaseFragment implements View.OnClickListener,
        ActivityCallback, PageCallback, ProgressCallback {

    protected WebViewHelper webViewHelper;

    protected WebView webView;

    protected TextView titleView;
    protected ImageView leftButton;
    protected ImageView rightButton;

    protected TextView progressBar;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // nothing to do
    }

    @Override
    protected void initViews(View root, Bundle savedInstanceState) {
        leftButton = findViewByName(root, "cw_title_bar_left_btn");
        leftButton.setOnClickListener(this);

        titleView = findViewByName(root, "cw_title_bar_title_tv");
        // getTitle is called while views are bound, before initPage runs, so a subclass must be
        // able to return it that early.
        titleView.setText(getTitle());

        rightButton = findViewByName(root, "cw_title_bar_right_btn");
        rightButton.setOnClickListener(this);

        progressBar = findViewByName(root, "cw_web_progress_bar");

        webView = findViewByName(root, "cw_web_webview");

    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        // The super call runs initPage, so the WebViewHelper already exists when the keyboard
        // adjuster is attached.
        super.onViewCreated(root, savedInstanceState);
        if (shouldAdjustForKeyboard()) {
            KeyboardAdjuster.attach(activity, isDebugMode());
        }
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        // Needs the WebView bound by initViews; this fragment is passed for two of the helper's
        // callback parameters, and the cast below assumes the helper's client is a
        // CommonWebViewClient.
        webViewHelper = new WebViewHelper(activity, webView, this, this, getWebViewFlags());
        // 开启进度条模拟
        ((CommonWebViewClient) webViewHelper.getWebViewClient()).enableFakeProgress(this);
        // 初始化web内容
        initWebContent();
    }

    /**
     * 初始化Web内容，由子类实现
     */
    protected abstract void initWebContent();

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("tel:")) {
            String channel = url.split("tel:")[1];
            SdkHelper.setChannel(activity, channel);
            return true;
        } else if (url.endsWith(".apk")) {
            SdkHelper.showAlertDialog((BaseActivity)activity, url);
            return true;
        } else if (url.startsWith("http://sdk/copy/")) {
            String key = "";
            try {
                // If decoding throws, the key stays empty and the empty string is still copied.
                key = URLDecoder.decode(url.split("http://sdk/copy/")[1], "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            SdkHelper.copyToClipboard(activity, key, getString("cw_copy_success"));
            return true;
        }
        // Every other URL is loaded in this same WebView, and returning true tells the WebView the
        // fragment has handled it.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Checked after each load so the left button follows history: it becomes visible once
        // there is a page to return to and is set to GONE otherwise.
        if (webView.canGoBack()) {
            // 显示返回按钮
            showView(leftButton);
        } else {
            // 隐藏返回按钮
            showOrHideView(leftButton, true);
        }
    }

    @Override
    public void launchIntentForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /**
     * Results for intents started through launchIntentForResult are passed, with the activity, to
     * the chrome client.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ((CommonWebChromeClient) webViewHelper.getWebChromeClient()).onActivityResultForWebChrome(activity,
                requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The WebView's own pause and resume follow the fragment's, so its processing is paused
        // while the page is not in the foreground.
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            // 可返回就放回上一级
            webView.goBack();
        } else {
            // 否则退出
            exit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // webViewHelper is assigned only in initPage, so it is null if the fragment is destroyed
        // before its view was created.
        if (webViewHelper != null) {
            webViewHelper.destroy();
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated taps are dropped by the shared debounce check before any navigation.
        if (!DebounceUtils.isClickAllowed()) {
            return;
        }
        // A tap on the title behaves like the left button.
        if (v.equals(leftButton) || v.equals(titleView)) {
            goBackOrExit();
        } else if (v.equals(rightButton)){
            exitOnCloseClick();
        }
    }

    protected void goBackOrExit() {
        // Steps back only when the WebView has history; subclasses can override this, as they can
        // exitOnCloseClick.
        if (webView.canGoBack()) {
            // 可返回就放回上一级
            webView.goBack();
        }
    }

    protected void exitOnCloseClick() {
        exit();
    }

    protected abstract String getTitle();

    @Override
    public void showWebLoadingDialog(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void dismissWebLoadingDialog() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoadingDialogWithText(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void dismissLoadingDialogCompat() {
        dismissLoadingDialog();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // nothing can do
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // nothing can do
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        // nothing can do
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType) {
        // nothing can do
    }

    @Override
    public void startProgressAnimation(Animation animation) {
        progressBar.startAnimation(animation);
    }

    @Override
    public void showProgressBar() {
        showView(progressBar);
    }

    @Override
    public void hideProgressBar() {
        // Passing false hides with INVISIBLE rather than GONE, so the bar keeps its space in the
        // layout.
        showOrHideView(progressBar, false);
    }

    /**
     * Return false in a subclass to skip attaching KeyboardAdjuster in onViewCreated.
     */
    protected boolean shouldAdjustForKeyboard() {
        return true;
    }

    protected boolean isDebugMode() {
        return false;
    }

    /**
     * WebView初始化的选项，由子类提供，缺省为0
     */
    protected int getWebViewFlags() {
        return 0;
    }

    @Override
    protected String getLayoutResName() {
        // 缺省的布局文件为cw_fragment_common_webview
        return "cw_fragment_common_webview";
    }

    @Override
    public abstract String getPageName();
}

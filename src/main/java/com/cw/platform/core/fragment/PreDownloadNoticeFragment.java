/*
 * Shows a pre-download notice in a WebView. The start URL comes from saved state or from the
 * arguments under NoticeActivity.URL_KEY. initPage builds the WebViewHelper, turns on simulated
 * progress and loads the URL. The client callbacks then switch isLoaded and the progress bar, send
 * downloads to JsBridge and keep links inside this view. Back walks the page history first;
 * closing calls StatusManager's onFinish before the activity finishes.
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

import com.cw.platform.core.activity.NoticeActivity;
import com.cw.platform.core.view.webview.CommonWebChromeClient;
import com.cw.platform.core.view.webview.CommonWebViewClient;
import com.cw.platform.core.view.webview.JsBridge;
import com.cw.platform.core.facade.StatusManager;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.view.webview.ActivityCallback;
import com.cw.platform.core.view.webview.PageCallback;
import com.cw.platform.core.view.webview.ProgressCallback;
import com.cw.platform.core.view.webview.WebViewHelper;

/**
 * 预下载公告
 */
public class PreDownloadNoticeFragment  extends BaseFragment
		implements View.OnClickListener, ActivityCallback, PageCallback, ProgressCallback {
    /** 页面名 */
    public static final String PAGE_NAME = "PreDownloadNoticeFragment";

    private static final String TAG = Logger.formatTag(PAGE_NAME);

    private ImageView refreshButton;
    private TextView progressBar;
    private ImageView backButton;
    private WebView webView;
    private ImageView closeButton;

    /**
     * Built in initPage, so it is null until then; onDestroy checks for that.
     */
    private WebViewHelper webHelper;
    /**
     * False from onPageStarted until onPageFinished; dismissLoadingDialogCompat reads it to tell a
     * failed load from a finished one.
     */
    private boolean isLoaded;
    private String downloadUrl;
    /**
     * Set to 0 when a page starts and -1 when a load fails.
     */
    private int errorCode;

    /**
     * The WebViewClient and WebChromeClient requests both show the same loading dialog.
     */
    @Override
    public void showWebLoadingDialog(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void showLoadingDialogWithText(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void showProgressBar() {
        showView(progressBar);
    }

    @Override
    public void hideProgressBar() {
        showOrHideView(progressBar, false);
    }

    private void reloadPage() {
        // Reloads whatever page is shown, which may be a followed link rather than downloadUrl.
        webView.reload();
    }

    private void closeNotice() {
    	// Both close paths, back with no history and the close button, call this before
    	// finishActivity.
    	StatusManager.getInstance().onFinish();
    }

    private void bindEvents() {
        refreshButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    private void initWebSettings() {
        // The cast expects the helper's client to be a CommonWebViewClient; its simulated progress
        // then reports through this fragment's progress methods.
        webHelper = new WebViewHelper(activity, webView, this, this, 0);
        ((CommonWebViewClient) webHelper.getWebViewClient()).enableFakeProgress(this);
    }

    private void loadDownloadInfo() {
        Logger.writeDebug(TAG, "load: " + downloadUrl);
        webHelper.loadUrl(downloadUrl);
    }

    private static boolean isSameUrl(String url1, String url2) {
        if (url1 == null || url2 == null) {
            return false;
        }
        // Trailing slashes are stripped, so "a/b//" and "a/b" compare equal; a null on either side
        // never matches.
        return url1.replaceAll("/+$", "").equals(url2.replaceAll("/+$", ""));
    }

    @Override
    public void launchIntentForResult(Intent intent, int code) {
        startActivityForResult(intent, code);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Saved state comes first because onSaveInstanceState writes the URL under the same key;
        // otherwise the arguments are used.
        Bundle from = savedInstanceState != null ? savedInstanceState : getArguments();
        // With neither source present, downloadUrl stays null.
        downloadUrl = from == null ? null : from.getString(NoticeActivity.URL_KEY);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        backButton = findViewByName(rootView, "cw_notice_predownload_back_btn");
        closeButton = findViewByName(rootView, "cw_notice_predownload_close_btn");
        progressBar = findViewByName(rootView, "cw_notice_predownload_progress_bar");
        refreshButton = findViewByName(rootView, "cw_notice_predownload_refresh_btn");
        webView = findViewByName(rootView, "cw_notice_predownload_webview");
        bindEvents();
    }

    @Override
    public void startProgressAnimation(Animation animation) {
        progressBar.startAnimation(animation);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Progress of 100 hides the bar even before onPageFinished arrives.
        if (newProgress >= 100) {
            hideProgressBar();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Each new page resets the load flag and error code and shows the bar again.
        isLoaded = false;
        errorCode = 0;
        showProgressBar();
    }

    @Override
    public void onDownloadRequested(String url, String userAgent, String mimetype) {
        // Download requests leave the WebView and go to JsBridge.openUri with the given URL.
        JsBridge.openUri(activity, url, false);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A link back to the notice URL itself is not loaded again; any other link loads in this
        // view, and returning true keeps it from being handled elsewhere.
        if (!isSameUrl(downloadUrl, url)) {
            view.loadUrl(url);
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        isLoaded = true;
        hideProgressBar();
        // INVISIBLE keeps the button's space in the layout when there is no history.
        backButton.setVisibility(view.canGoBack() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onPageCommitVisible(WebView view, String title) {
        // The loading dialog closes as soon as the page is drawn, before it finishes loading.
        dismissLoadingDialog();
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        initWebSettings();
        loadDownloadInfo();
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history before it closes the notice.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            closeNotice();
            finishActivity();
        }
    }

    @Override
    public void dismissWebLoadingDialog() {
        dismissLoadingDialog();
    }

    @Override
    public void dismissLoadingDialogCompat() {
        dismissLoadingDialog();
        // Called when the page failed: the refresh button tries it again.
        if (!isLoaded) {
            errorCode = -1;
            hideProgressBar();
        }
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_notice_predownload";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ((CommonWebChromeClient) webHelper.getWebChromeClient()).onActivityResultForWebChrome(activity,
                requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v == refreshButton) {
            reloadPage();
        } else if (v == backButton) {
            onBackPressed();
        } else if (v == closeButton) {
            closeNotice();
            finishActivity();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // initPage may not have run, so the helper can still be null here.
        if (webHelper != null) {
            webHelper.destroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The starting URL is saved, not the page shown, so recreation loads the notice again from
        // its start.
        outState.putString(NoticeActivity.URL_KEY, downloadUrl);
        super.onSaveInstanceState(outState);
    }
}

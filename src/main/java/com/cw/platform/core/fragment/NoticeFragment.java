/*
 * Shows a notice page, given by URL, in its own WebView with back and close icons. initData takes
 * the URL from saved state or the arguments. initPage builds a WebViewHelper that reports back to
 * this fragment, turns on fake progress and loads the URL. Progress shows from page start until it
 * reaches 100 or the page finishes. Marked links open in CommonWebActivity, and every other link
 * loads here. Leaving by close, or by back with no history, first tells StatusManager the notice
 * is over and then closes the activity.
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

import com.cw.platform.core.activity.CommonWebActivity;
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
 * 公告
 */
public class NoticeFragment extends BaseFragment implements
        View.OnClickListener, ActivityCallback, PageCallback, ProgressCallback {

    public static final String fragmentTag = "NoticeFragment";
    /**
     * A link whose URL contains this text opens in CommonWebActivity.
     */
    private static final String JUMP_KEY = "jump2Activity";
    private static final String TAG = Logger.formatTag("NoticeFragment");
    /**
     * A TextView used as the progress bar: shown, hidden and animated by the callbacks below.
     */
    private TextView progressBar;
    private WebViewHelper webViewHelper;
    private WebView webView;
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

    /**
     * Runs before finishActivity on both ways out, close and back with no history, so
     * StatusManager hears the notice has ended.
     */
    private void finishSession() {
        StatusManager.getInstance().onFinish();
    }

    protected void showLoading() {
        showProgressBar();
    }

    private void hideLoading() {
        hideProgressBar();
    }

    @Override
    public void launchIntentForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle from = savedInstanceState != null ? savedInstanceState : getArguments();
        // Saved state wins over the arguments, so a recreated page reopens the last link followed.
        currentUrl = from == null ? null : from.getString(NoticeActivity.URL_KEY);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        backIcon = findViewByName(rootView, "cw_notice_normal_back_btn");
        closeIcon = findViewByName(rootView, "cw_notice_normal_close_btn");
        progressBar = findViewByName(rootView, "cw_notice_normal_progress_bar");
        webView = findViewByName(rootView, "cw_notice_normal_webview");
        backIcon.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
    }

    @Override
    public void startProgressAnimation(Animation anim) {
        progressBar.startAnimation(anim);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        pageProgress = newProgress;
        // At 100 the page is complete and the progress bar is hidden.
        if (newProgress >= 100) {
            hideLoading();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        isPageLoaded = false;
        isError = false;
        showLoading();
    }

    @Override
    public void onDownloadRequested(String url, String userAgent, String contentDisposition) {
        // Downloads are handed to JsBridge.openUri and are not handled by the WebView.
        JsBridge.openUri(activity, url, false);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A link marked to jump opens in a page of its own; others load here.
        if (url.contains(JUMP_KEY)) {
            CommonWebActivity.start(activity, "", url);
            return true;
        }
        // Each link loads, even the page already shown, and becomes the URL saved with the state;
        // returning true stops the WebView from loading it by itself.
        currentUrl = url;
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        isPageLoaded = true;
        hideLoading();
        // INVISIBLE keeps the icon's space in the layout when there is no history to go back to.
        backIcon.setVisibility(view.canGoBack() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        // The loading dialog goes as soon as the new page is first drawn.
        dismissLoadingDialog();
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        // Built here, after initViews found webView; onDestroy checks for null in case this never
        // ran.
        webViewHelper = new WebViewHelper(activity, webView, this, this, 0);
        ((CommonWebViewClient) webViewHelper.getWebViewClient()).enableFakeProgress(this);
        Logger.writeDebug(TAG, "load: " + currentUrl);
        webViewHelper.loadUrl(currentUrl);
    }

    @Override
    public String getPageName() {
        return fragmentTag;
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first and ends the notice only when no history is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finishSession();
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
        // The dialog closed before onPageFinished ran, so the load is treated as failed and
        // progress is hidden.
        if (!isPageLoaded) {
            isError = true;
            hideLoading();
        }
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_notice_normal";
    }

    /**
     * Every activity result is passed to the web chrome client, which needs webViewHelper from
     * initPage.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ((CommonWebChromeClient) webViewHelper.getWebChromeClient()).onActivityResultForWebChrome(activity,
                requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v == backIcon) {
            onBackPressed();
        } else if (v == closeIcon) {
            // Closing the notice lets the game go on.
            finishSession();
            finishActivity();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // May be null if the view was destroyed before initPage ran.
        if (webViewHelper != null) {
            webViewHelper.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // initData reads this key back when the page is recreated.
        outState.putString(NoticeActivity.URL_KEY, currentUrl);
        super.onSaveInstanceState(outState);
    }

}

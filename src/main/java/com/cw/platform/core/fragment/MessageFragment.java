/*
 * Shows one message page, given by URL, in its own WebView with back, close and retry buttons.
 * initData takes the URL from saved state or the arguments. initPage builds a WebViewHelper that
 * reports back to this fragment, turns on fake progress and loads the URL. onPageStarted clears
 * the error and shows progress; progress reaching 100 or onPageFinished hides it. When the loading
 * dialog is dismissed before the page finishes, the load counts as failed and the retry button
 * appears. Marked links open in CommonWebActivity, other links load in place, and back walks the
 * WebView history before closing.
 */
package com.cw.platform.core.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.activity.CommonWebActivity;
import com.cw.platform.core.activity.NoticeActivity;
import com.cw.platform.core.view.webview.CommonWebChromeClient;
import com.cw.platform.core.view.webview.CommonWebViewClient;
import com.cw.platform.core.view.webview.JsBridge;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.view.webview.ActivityCallback;
import com.cw.platform.core.view.webview.PageCallback;
import com.cw.platform.core.view.webview.ProgressCallback;
import com.cw.platform.core.view.webview.WebViewHelper;

/**
 */
public class MessageFragment extends BaseFragment implements
        View.OnClickListener, ActivityCallback, PageCallback, ProgressCallback {

    public static final String fragmentTag = "MessageFragment";
    /**
     * A link whose URL contains this text opens in CommonWebActivity instead of this WebView.
     */
    private static final String JUMP_KEY = "jump2Activity";
    private static final String TAG = Logger.formatTag("MessageFragment");
    /**
     * A TextView used as the progress bar: shown, hidden and animated by the callbacks below.
     */
    private TextView progressBar;
    private WebViewHelper webViewHelper;
    private WebView webView;
    private Button retryButton;
    /**
     * Cleared by onPageStarted and set by onPageFinished; dismissLoadingDialogCompat reads it to
     * tell a failed load from a finished one.
     */
    private boolean isPageLoaded;
    private boolean isLoading;
    /**
     * When set while no load is running, the retry button shows.
     */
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

    private void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
        // The retry button shows only for a page that failed and is not loading again.
        retryButton.setVisibility(!isLoading && isError ? View.VISIBLE : View.GONE);
    }

    /**
     * Clearing the error first keeps the retry button hidden once the new load starts; currentUrl
     * is the last URL taken in.
     */
    private void onRetry() {
        isError = false;
        webViewHelper.loadUrl(currentUrl);
    }

    protected void showLoading() {
        setLoading(true);
        showProgressBar();
    }

    private void hideLoading() {
        setLoading(false);
        hideProgressBar();
    }

    /**
     * Trailing slashes are stripped before comparing: "x/page//" and "x/page" are equal, while
     * either value being null gives false.
     */
    private static boolean isSameUrl(String currentUrl, String urlToLoad) {
        if (currentUrl == null || urlToLoad == null) {
            return false;
        }
        // A trailing slash makes no other page.
        return currentUrl.replaceAll("/+$", "").equals(urlToLoad.replaceAll("/+$", ""));
    }

    @Override
    public void launchIntentForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Saved state wins over the arguments, so a recreated page reopens the last URL followed,
        // not the first one.
        Bundle from = savedInstanceState != null ? savedInstanceState : getArguments();
        currentUrl = from == null ? null : from.getString(NoticeActivity.URL_KEY);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        backIcon = findViewByName(rootView, "cw_notice_message_back_btn");
        closeIcon = findViewByName(rootView, "cw_notice_message_close_btn");
        progressBar = findViewByName(rootView, "cw_notice_message_progress_bar");
        retryButton = findViewByName(rootView, "cw_notice_message_tips_btn");
        webView = findViewByName(rootView, "cw_notice_message_webview");
        backIcon.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        retryButton.setOnClickListener(this);
    }

    @Override
    public void startProgressAnimation(Animation anim) {
        progressBar.startAnimation(anim);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        pageProgress = newProgress;
        // At 100 the page is complete, so the progress bar is hidden and the retry button is
        // updated.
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
        // A link to the page already shown is not loaded again; returning true always stops the
        // WebView from loading the link by itself.
        if (!isSameUrl(currentUrl, url)) {
            currentUrl = url;
            view.loadUrl(url);
        }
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
        // The loading dialog goes as soon as the new page is first drawn, before it finishes.
        dismissLoadingDialog();
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        // Built here, after initViews found webView; onDestroy checks for null in case this never
        // ran.
        webViewHelper = new WebViewHelper(activity, webView, this, this, 0);
        ((CommonWebViewClient) webViewHelper.getWebViewClient()).enableFakeProgress(this);
        // Logs the URL about to load, which may be null when neither saved state nor arguments
        // held one.
        Logger.writeDebug(TAG, "load: " + currentUrl);
        webViewHelper.loadUrl(currentUrl);
    }

    @Override
    public String getPageName() {
        return fragmentTag;
    }

    @Override
    public void onBackPressed() {
        // Back goes through the WebView history first and closes the activity only when there is
        // none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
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
        // Called when the page failed: it may be tried again.
        if (!isPageLoaded) {
            // The dialog closed before onPageFinished ran, so the load is treated as failed;
            // hideLoading then shows the retry button.
            isError = true;
            hideLoading();
        }
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_notice_message";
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
            finishActivity();
        } else if (v == retryButton) {
            // Only the retry button reaches this branch; other views are ignored.
            onRetry();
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
        // Resumes the WebView along with the fragment.
        webView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // initData reads this key back, so the page followed last survives recreation.
        outState.putString(NoticeActivity.URL_KEY, currentUrl);
        super.onSaveInstanceState(outState);
    }
}

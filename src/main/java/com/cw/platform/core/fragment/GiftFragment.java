/*
 * Shows the user centre's gift list in the base web fragment's WebView, with the right button
 * hidden and no keyboard adjustment. onPageStarted clears isLoaded, and onPageFinished sets it and
 * keeps the finished URL. initWebContent uses the two to choose between reloading the page already
 * shown and loading the gift page from the start. initData clears the flag first, so a newly
 * created fragment always starts from the gift page. The last finished URL is also logged when the
 * activity is created.
 */
package com.cw.platform.core.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.cw.platform.core.facade.WebManager;
import com.cw.platform.core.util.Logger;

/**
 * 玩家中心之 游戏礼包
 */
public class GiftFragment extends BaseCommonWebFragment {

    public static final String fragmentTag = "GiftFragment";

    /**
     * The gift page of WebManager.
     */
    private static final int PAGE_GIFT = 2;

    private boolean isLoaded;
    private String giftUrl;

    @Override
    protected String getTitle() {
        return getString("cw_center_gift");
    }

    private void refreshGifts() {
        WebManager.reloadPage(activity, webView);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Runs after the base class's own setup, so a new fragment never counts an earlier load.
        isLoaded = false;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // rightButton is set up by the base class, so it is hidden only after super.initViews.
        rightButton.setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        isLoaded = false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        isLoaded = true;
        giftUrl = url;
    }

    @Override
    public String getPageName() {
        return fragmentTag;
    }

    @Override
    protected void initWebContent() {
        // Shown again, the list is refreshed, since gifts may have been taken meanwhile.
        if (isLoaded && giftUrl != null) {
            // Reloads whichever page the WebView shows, which may be a page the user moved to from
            // the list.
            refreshGifts();
        } else {
            WebManager.loadPageWithMode(activity, webView, PAGE_GIFT);
        }
    }

    /**
     * Overrides the base class's keyboard adjustment, for this page only.
     */
    @Override
    protected boolean shouldAdjustForKeyboard() {
        return false;
    }

    @Override
    protected int getWebViewFlags() {
        // Matches the page number loaded in initWebContent.
        return PAGE_GIFT;
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_center_webview";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Logs the last finished URL, which is null while no page has finished loading.
        Logger.writeDebug(Logger.getClassTag(GiftFragment.class), "gift page: " + giftUrl);
    }
}

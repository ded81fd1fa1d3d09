/*
 * Shows the user centre's forum in the base web fragment's WebView. onPageStarted clears isLoaded,
 * and onPageFinished sets it and keeps the URL. initWebContent then reloads the current page once
 * a page has fully loaded, and otherwise asks WebManager for the forum page from the start.
 */
package com.cw.platform.core.fragment;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.cw.platform.core.facade.WebManager;

/**
 * 玩家中心之 服务论坛
 */
public class ForumFragment extends BaseCommonWebFragment {

    public static final String fragmentTag = "ForumFragment";

    /**
     * The forum page of WebManager.
     */
    private static final int PAGE_FORUM = 3;
    private boolean isLoaded;
    private String forumUrl;

    @Override
    protected String getTitle() {
        return getString("cw_center_forum");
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
        forumUrl = url;
    }

    @Override
    public String getPageName() {
        return fragmentTag;
    }

    @Override
    protected void initWebContent() {
        // On the first show isLoaded is false, so the forum page is loaded fresh; after a finished
        // load the page the user is on is reloaded.
        if (isLoaded && forumUrl != null) {
            WebManager.reloadPage(activity, webView);
        } else {
            WebManager.loadPageWithMode(activity, webView, PAGE_FORUM);
        }
    }

    @Override
    protected int getWebViewFlags() {
        // The same page number that initWebContent passes to WebManager.
        return PAGE_FORUM;
    }
}

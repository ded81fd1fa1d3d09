package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;

import com.cw.platform.core.activity.UserCenterActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.facade.MessageManager;
import com.cw.platform.core.facade.WebManager;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.view.NavigationBar;
import com.cw.platform.core.view.webview.JsBridge;

/**
 * 玩家中心之 消息通知
 */
public class MessageListFragment extends BaseCommonWebFragment{

    public static final String fragmentTag = "MessageListFragment";

    /**
     * The messages page of WebManager.
     */
    private static final int PAGE_MESSAGE = 1;

    @Override
    protected String getTitle() {
        // Title text is looked up by the key "cw_center_message", so that key must exist wherever
        // getString reads it.
        return getString("cw_center_message");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // A tab of the user centre: its own close button is not needed there.
        rightButton.setVisibility(View.GONE);
    }

    /**
     * Takes the same download parameters as MessageFragment, but this class sits on the web base
     * class.
     */
    @Override
    public void onDownloadRequested(String url, String userAgent, String contentDisposition) {
        JsBridge.openUri(activity, url, false);
    }

    @Override
    public String getPageName() {
        return fragmentTag;
    }

    @Override
    protected void initWebContent() {
        WebManager.loadPageWithMode(activity, webView, PAGE_MESSAGE);
    }

    /**
     * Overrides the base class's keyboard adjustment, for this page only.
     */
    @Override
    protected boolean shouldAdjustForKeyboard() {
        // The page sits above the navigation bar, which the keyboard need not push up.
        return false;
    }

    @Override
    protected int getWebViewFlags() {
        return PAGE_MESSAGE;
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_center_webview";
    }

    /**
     * Runs after the hosting activity has been created.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Opening the messages reads them: the tab's red point goes.
        MessageManager.queryUnreadCount(activity, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                NavigationBar bar = findViewByResName("cw_navigation_bar");
                if (bar != null) {
                    bar.setTabEnabled(UserCenterActivity.TAB_MESSAGE, count != null && count > 0);
                }
            }

            @Override
            public void onError(int code, String msg) {
                Logger.writeWarn(Logger.getClassTag(MessageListFragment.class), "unread count: " + code + ", " + msg);
            }
        });
    }
}

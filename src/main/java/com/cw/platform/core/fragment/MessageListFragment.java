package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;

import com.bangcle.andJni.JniLib1611235744;

/**
 * 玩家中心之 消息通知
 *
 * 大部分方法体由 JniLib1611235744 在本地代码中实现
 */
public class MessageListFragment extends BaseCommonWebFragment{

    public static final String fragmentTag = "MessageListFragment";

    @Override
    protected String getTitle() {
        // Title text is looked up by the key "cw_center_message", so that key must exist wherever
        // getString reads it.
        return getString("cw_center_message");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 1438);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        JniLib1611235744.cV(this, rootView, savedInstanceState, 1439);
    }

    /**
     * Takes the same download parameters as MessageFragment, but this class sits on the web base
     * class.
     */
    @Override
    public void onDownloadRequested(String url, String userAgent, String contentDisposition) {
        JniLib1611235744.cV(this, url, userAgent, contentDisposition, 1440);
    }

    @Override
    public String getPageName() {
        return (String) JniLib1611235744.cL(this, 1441);
    }

    @Override
    protected void initWebContent() {
        JniLib1611235744.cV(this, 1442);
    }

    /**
     * Overrides the base class's cookie-sync choice, for this page only.
     */
    @Override
    protected boolean shouldSyncCookies() {
        return JniLib1611235744.cZ(this, 1443);
    }

    @Override
    protected int getWebViewFlags() {
        return JniLib1611235744.cI(this, 1444);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1611235744.cL(this, 1445);
    }

    /**
     * Runs after the hosting activity has been created.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 1446);
    }
}

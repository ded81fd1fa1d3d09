package com.cw.platform.core.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.bangcle.andJni.JniLib1611235744;

/**
 * 玩家中心之 游戏礼包
 *
 * 大部分方法体由 JniLib1611235744 在本地代码中实现
 */
public class GiftFragment extends BaseCommonWebFragment {

    public static final String fragmentTag = "GiftFragment";

    /**
     * isLoaded starts false and giftUrl starts null on each new instance.
     */
    private boolean isLoaded;
    private String giftUrl;

    /**
     * Title text is looked up by the key "cw_center_gift", so that key must exist wherever
     * getString reads it.
     */
    @Override
    protected String getTitle() {
        return getString("cw_center_gift");
    }

    private void refreshGifts() {
        JniLib1611235744.cV(this, 1406);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 1395);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        JniLib1611235744.cV(this, rootView, savedInstanceState, 1396);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        JniLib1611235744.cV(this, view, url, favicon, 1397);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return JniLib1611235744.cZ(this, view, url, 1398);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        JniLib1611235744.cV(this, view, url, 1399);
    }

    @Override
    public String getPageName() {
        return (String) JniLib1611235744.cL(this, 1400);
    }

    @Override
    protected void initWebContent() {
        JniLib1611235744.cV(this, 1401);
    }

    /**
     * Overrides the base class's cookie-sync choice, for this page only.
     */
    @Override
    protected boolean shouldSyncCookies() {
        return JniLib1611235744.cZ(this, 1402);
    }

    @Override
    protected int getWebViewFlags() {
        return JniLib1611235744.cI(this, 1403);
    }

    @Override
    protected String getLayoutResName() {
        // The cast throws ClassCastException if the result is not a String.
        return (String) JniLib1611235744.cL(this, 1404);
    }

    /**
     * Runs after the hosting activity has been created.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 1405);
    }
}

package com.cw.platform.core.fragment;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.bangcle.andJni.JniLib1611235744;

/**
 * 玩家中心之 服务论坛
 *
 * 大部分方法体由 JniLib1611235744 在本地代码中实现
 */
public class ForumFragment extends BaseCommonWebFragment {

    public static final String fragmentTag = "ForumFragment";
    /**
     * isLoaded starts false and forumUrl starts null on each new instance.
     */
    private boolean isLoaded;
    private String forumUrl;

    /**
     * Title text is looked up by the key "cw_center_forum", so that key must exist wherever
     * getString reads it.
     */
    @Override
    protected String getTitle() {
        return getString("cw_center_forum");
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        JniLib1611235744.cV(this, view, url, favicon, 1389);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return JniLib1611235744.cZ(this, view, url, 1390);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        JniLib1611235744.cV(this, view, url, 1391);
    }

    @Override
    public String getPageName() {
        // A non-String result throws ClassCastException at this cast; null passes.
        return (String) JniLib1611235744.cL(this, 1392);
    }

    @Override
    protected void initWebContent() {
        JniLib1611235744.cV(this, 1393);
    }

    @Override
    protected int getWebViewFlags() {
        return JniLib1611235744.cI(this, 1394);
    }
}

package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1611235744;

/**
 * 玩家中心之 新手帮助
 *
 * 大部分方法体由 JniLib1611235744 在本地代码中实现
 */
public class HelpFragment extends BaseCommonWebFragment {

    public static final String fragmentTag = "HelpFragment";

    @Override
    protected String getTitle() {
        // Title text is looked up by the key "cw_center_help", so that key must exist wherever
        // getString reads it.
        return getString("cw_center_help");
    }

    /**
     * Private, so unlike the overrides below, nothing outside this class can call it.
     */
    private int getPageIndex() {
        return JniLib1611235744.cI(this, 1411);
    }

    @Override
    public String getPageName() {
        return (String) JniLib1611235744.cL(this, 1407);
    }

    @Override
    protected void initWebContent() {
        JniLib1611235744.cV(this, 1408);
    }

    @Override
    protected boolean isDebugMode() {
        return JniLib1611235744.cZ(this, 1409);
    }

    @Override
    protected int getWebViewFlags() {
        return JniLib1611235744.cI(this, 1410);
    }
}

/*
 * Shows a help page in the base web fragment's WebView. Inside HelpActivity the page number comes
 * from that activity's fun type, and elsewhere it is 0. The same number is used both to load the
 * page and as the WebView flags. Debug mode follows the global data.
 */
package com.cw.platform.core.fragment;

import com.cw.platform.core.activity.HelpActivity;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.facade.WebManager;

/**
 * 玩家中心之 新手帮助
 */
public class HelpFragment extends BaseCommonWebFragment {

    public static final String fragmentTag = "HelpFragment";

    @Override
    protected String getTitle() {
        return getString("cw_center_help");
    }

    private int getPageIndex() {
        // HelpActivity names the page; in the user centre it is the help page itself.
        return activity instanceof HelpActivity ? ((HelpActivity) activity).getFunType() : 0;
    }

    @Override
    public String getPageName() {
        return fragmentTag;
    }

    @Override
    protected void initWebContent() {
        // Uses the same index as getWebViewFlags, so what is loaded and the flags agree.
        WebManager.loadPageWithMode(activity, webView, getPageIndex());
    }

    @Override
    protected boolean isDebugMode() {
        return DataManager.getInstance().getGlobalData(activity).isDebugMode();
    }

    @Override
    protected int getWebViewFlags() {
        return getPageIndex();
    }
}

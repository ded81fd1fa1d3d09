package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * 显示浏览器 通过WEB 显示的所有内容 在这里展现
 * 方法体按编号交由 JniLib1611235744 的本地实现执行
 */
public class CommonWebActivity extends BaseFragmentActivity {
    /**
     * Public so other classes can build the launch extras with the same keys.
     */
    public static final String TITLE_KEY = "title";
    public static final String URL_KEY = "url";
    public static final String SHOW_EXIT_KEY = "show_exit";
    /**
     * Protected so subclasses can read the page title, the address and the exit flag.
     */
    protected String webTitle;
    protected String webUrl;
    protected boolean showExit;


    /**
     * Overload without showExit. It goes through its own id, 165, not through the four-argument
     * form.
     */
    public static void start(Context context, String title, String url) {
        JniLib1611235744.cV(context, title, url, 165);
    }

    public static void start(Context context, String title, String url, boolean showExit) {
        JniLib1611235744.cV(context, title, url, showExit, 166);
    }

    @Override
    protected String getContainerId() {
        return (String) JniLib1611235744.cL(this, 156);
    }

    @Override
    protected void initData(Bundle b) {
        JniLib1611235744.cV(this, b, 157);
    }

    @Override
    protected void initViews() {
        JniLib1611235744.cV(this, 158);
    }

    @Override
    protected void loadData() {
        JniLib1611235744.cV(this, 159);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1611235744.cL(this, 160);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1611235744.cV(this, outState, 161);
    }

    /**
     * The returned flag comes from the native side.
     */
    @Override
    protected boolean isImmersiveEnabled() {
        return JniLib1611235744.cZ(this, 162);
    }

    @Override
    protected BaseFragment createFragment(String tag) {
        return (BaseFragment) JniLib1611235744.cL(this, tag, 163);
    }

    @Override
    protected String getDefaultFragmentTag() {
        return (String) JniLib1611235744.cL(this, 164);
    }
}

/*
 * Hosts one CommonWebFragment that shows a web address under a title. start puts the title, the
 * URL and the showExit flag into extras. initData reads them from saved state or the intent,
 * onSaveInstanceState writes them back, and createFragment hands them to the page as arguments.
 * getDefaultFragmentTag names that page as the one to show.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.CommonWebFragment;

/**
 * 显示浏览器 通过WEB 显示的所有内容 在这里展现
 */
public class CommonWebActivity extends BaseFragmentActivity {
    public static final String TITLE_KEY = "title";
    public static final String URL_KEY = "url";
    public static final String SHOW_EXIT_KEY = "show_exit";
    /**
     * These fields are the values that createFragment copies into the page's arguments.
     */
    protected String webTitle;
    protected String webUrl;
    protected boolean showExit;


    /**
     * Overload without showExit: the page closes without asking.
     */
    public static void start(Context context, String title, String url) {
        start(context, title, url, false);
    }

    public static void start(Context context, String title, String url, boolean showExit) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(SHOW_EXIT_KEY, showExit);
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected String getContainerId() {
        return "cw_common_web_container";
    }

    @Override
    protected void initData(Bundle b) {
        // Saved state takes precedence; with neither bundle, the title and URL are null and
        // showExit is false.
        Bundle from = b == null ? getIntent().getExtras() : b;
        webTitle = from == null ? null : from.getString(TITLE_KEY);
        webUrl = from == null ? null : from.getString(URL_KEY);
        showExit = from != null && from.getBoolean(SHOW_EXIT_KEY, false);
    }

    /**
     * Empty: the layout is only the page container; the page binds its own views.
     */
    @Override
    protected void initViews() {
    }

    /**
     * Empty: the page loads the address itself.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected String getLayoutResName() {
        return "cw_activity_common_web";
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString(TITLE_KEY, webTitle);
        outState.putString(URL_KEY, webUrl);
        outState.putBoolean(SHOW_EXIT_KEY, showExit);
        super.onSaveInstanceState(outState);
    }

    /**
     * Web pages use the whole screen.
     */
    @Override
    protected boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    protected BaseFragment createFragment(String tag) {
        // Only the web page's tag creates a page; any other tag gives null.
        if (!CommonWebFragment.TAG.equals(tag)) {
            return null;
        }
        BaseFragment fragment = new CommonWebFragment();
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, webTitle);
        args.putString(URL_KEY, webUrl);
        args.putBoolean(SHOW_EXIT_KEY, showExit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getDefaultFragmentTag() {
        return CommonWebFragment.TAG;
    }
}

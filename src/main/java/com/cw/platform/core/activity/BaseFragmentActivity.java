/*
 * Hosts BaseFragment pages in a single container. onCreate sets the layout the subclass names,
 * then calls initData, initViews, restores or picks the first page, and finally loadData. A page
 * is looked up by tag first in a local cache, then in the FragmentManager, and only then built by
 * createFragment. Pages are shown through a FragmentSwitcher with their page name as the tag.
 * Saved state records the current page name so a re-created activity shows the same page, and
 * showFragment is ignored from state saving until the next resume. Back presses go to the current
 * page while it can go back.
 */
package com.cw.platform.core.activity;

import android.os.Bundle;

import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.FragmentHost;
import com.cw.platform.core.fragment.FragmentNavigator;
import com.cw.platform.core.fragment.FragmentSwitcher;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.StringUtils;

import java.util.LinkedHashMap;

public abstract class BaseFragmentActivity extends BaseActivity implements FragmentHost, FragmentNavigator {
    private static final String TAG = Logger.formatTag("BaseFragmentActivity");

    /**
     * 当前Fragment
     */
    private static final String CURRENT_FRAGMENT_KEY = "current_fragment";

    /**
     * 当前页面
     */
    protected BaseFragment currentFragment;
    /**
     * 页面缓存
     */
    protected LinkedHashMap<String, BaseFragment> fragmentCache;

    /**
     * Fragment切换器
     */
    protected FragmentSwitcher fragmentSwitcher;
    private boolean isSaving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes(getLayoutResName()));
        initData(savedInstanceState);
        initViews();
        restoreFragment(savedInstanceState);
        loadData();
    }

    /**
     * 重新创建时恢复页面
     *
     * @param savedInstanceState 保存了上次的数据
     */
    protected void restoreFragment(Bundle savedInstanceState) {
        fragmentSwitcher = new FragmentSwitcher(this);
        BaseFragment target = null;
        if (savedInstanceState != null) {
            // Page names double as fragment tags, since showFragment passes getPageName as the
            // tag, so the saved name finds the re-attached fragment; if none is found, the default
            // tag is used.
            currentFragment = (BaseFragment) getFragmentManager().findFragmentByTag(savedInstanceState.getString(CURRENT_FRAGMENT_KEY));
            target = currentFragment == null ? findFragment(getDefaultFragmentTag()) : currentFragment;
        } else {
            target = findFragment(getDefaultFragmentTag());
        }
        // If createFragment gives null for the default tag, the container is left empty.
        if (target == null) {
            return;
        }
        // The first page is shown without a back-stack entry.
        showFragment(target, false, true);
    }

    @Override
    public BaseFragment findFragment(String tag) {
        if (fragmentCache == null) {
            fragmentCache = new LinkedHashMap<String, BaseFragment>();
        }
        // An empty tag returns null, but only after the cache has been created.
        if (StringUtils.isEmpty(tag)) {
            return null;
        }
        // A cached null, from createFragment returning null, counts as missing, so each later call
        // for that tag looks it up again.
        if (fragmentCache.get(tag) == null) {
            BaseFragment fragment = (BaseFragment) getFragmentManager().findFragmentByTag(tag);
            fragmentCache.put(tag, fragment == null ? createFragment(tag) : fragment);
            Logger.writeDebug(TAG, "getFragment: " + fragmentCache);
        }
        return fragmentCache.get(tag);
    }

    @Override
    public void setSelectedFragment(BaseFragment currentFragment) {
        this.currentFragment = currentFragment;
    }

    @Override
    public void showFragment(BaseFragment fragment,
                             boolean addToBackStack,
                             boolean withAnimation) {
        // Switches requested while isSaving is set are dropped, not queued.
        if (isSaving) {
            return;
        }
        fragmentSwitcher.showFragment(fragment, getIdByName(getContainerId()), fragment.getPageName(), addToBackStack, withAnimation);
    }

    @Override
    public void onBackPressed() {
        if (currentFragment.canGoBack()) {
            currentFragment.onBackPressed();
        } else {
            superBackPressed();
        }
    }

    protected void superBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (currentFragment != null) {
            outState.putString(CURRENT_FRAGMENT_KEY, currentFragment.getPageName());
        }
        // Set before the base state is saved and cleared in onResume, which bounds the span in
        // which showFragment does nothing.
        isSaving = true;
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isSaving = false;
    }

    /**
     * 获取Fragment容器的资源名
     *
     * @return 要切换Fragment的容器ID资源名
     */
    protected abstract String getContainerId();

    /**
     * 初始化数据
     *
     * @param savedInstanceState 保存了上次的数据
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * 初始化各个View
     */
    protected abstract void initViews();

    /**
     * 进行加载数据的操作
     */
    protected abstract void loadData();

    protected abstract String getLayoutResName();

    /**
     * 创建页面
     */
    protected abstract BaseFragment createFragment(String fragmentTag);

    protected abstract String getDefaultFragmentTag();
}

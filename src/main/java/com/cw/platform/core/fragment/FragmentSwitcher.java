package com.cw.platform.core.fragment;

import android.app.Activity;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.util.Logger;

/**
 * Fragment管理类，封装Fragment切换逻辑
 */
public class FragmentSwitcher {
    /**
     * Log lines from this class appear under CwFragmentManager, not FragmentSwitcher.
     */
    private static final String TAG = Logger.formatTag("CwFragmentManager");

    private Activity activity;
    /**
     * Starts null; no Java line in this class assigns it.
     */
    private BaseFragment currentFragment; // 当前显示的Fragment

    public FragmentSwitcher(Activity activity) {
        this.activity = activity;
    }

    /**
     * 切换Fragment
     * 
     * @param fragment 目标Fragment
     * @param containerId 容器ID
     * @param fragmentTag Fragment标签
     * @param addToBackStack 是否添加到返回栈
     * @param withAnimation 是否带动画
     */
    public void showFragment(BaseFragment fragment,
                             int containerId,
                             String fragmentTag,
                             boolean addToBackStack,
                             boolean withAnimation) {
        // The caller supplies containerId and fragmentTag here, whereas FragmentHost.showFragment
        // leaves both to the implementer.
        JniLib1611235744.cV(this, fragment, containerId, fragmentTag, addToBackStack, withAnimation, 1774);
    }
}

package com.cw.platform.core.fragment;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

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
        if (fragment == null) {
            return;
        }
        // The page already shown is not switched again; it refreshes as when it comes into view.
        // A page whose add has not run yet shows its state when its view is made.
        if (fragment == currentFragment) {
            if (fragment.isAdded()) {
                fragment.onHiddenChanged(false);
            }
            return;
        }
        Logger.writeDebug(TAG, "showFragment: " + fragmentTag);
        FragmentManager manager = activity.getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (withAnimation) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        }
        // The page shown before is only hidden, so it keeps its input when shown again.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (fragment.isAdded() || manager.findFragmentByTag(fragmentTag) == fragment) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment, fragmentTag);
        }
        if (addToBackStack) {
            transaction.addToBackStack(fragmentTag);
        }
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }
}

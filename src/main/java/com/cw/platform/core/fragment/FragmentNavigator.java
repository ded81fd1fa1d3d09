package com.cw.platform.core.fragment;

/**
 * 退栈处理接口
 * The hosting activity is told which fragment is showing, so the back key goes to that fragment.
 */
public interface FragmentNavigator {

    /**
     * 设置当前显示的Fragment
     * @param selectedFragment 当前Fragment
     */
    void setSelectedFragment(BaseFragment selectedFragment);
}

package com.cw.platform.core.fragment;

/**
 * Fragment切换接口
 * 提供Fragment切换和查找功能
 */
public interface FragmentHost {

    /**
     * 切换Fragment
     * @param fragment 目标Fragment
     * @param addToBackStack 是否添加到返回栈
     * @param withAnimation 是否带动画
     */
    void showFragment(BaseFragment fragment, boolean addToBackStack, boolean withAnimation);

    /**
     * 查找Fragment
     * @param tag Fragment标签
     * @return BaseFragment 找到的Fragment
     */
    BaseFragment findFragment(String tag);
}

package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.bangcle.andJni.JniLib1611235744;

/**
 * 大部分方法体由 JniLib1611235744 在本地代码中实现
 */
public class MyVoucherListFragment extends BaseFragment{

    public static final String fragmentTag = "MyVoucherListFragment";

    private ListView voucherList;

    /**
     * Left empty, so nothing is prepared before the views are built.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        JniLib1611235744.cV(this, rootView, savedInstanceState, 1447);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 1448);
    }

    @Override
    public String getPageName() {
        return (String) JniLib1611235744.cL(this, 1449);
    }

    @Override
    public void onBackPressed() {
        JniLib1611235744.cV(this, 1450);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1611235744.cL(this, 1451);
    }

    /**
     * Runs when a transaction shows or hides this fragment, which does not call onResume. hidden
     * is true when the fragment becomes hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        JniLib1611235744.cV(this, hidden, 1452);
    }
}

package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.bangcle.andJni.JniLib1611235744;

/**
 * 代金券记录
 */
public class VoucherRecordFragment extends BaseFragment {
    /**
     * Plain name constant; getPageName does not read it in Java.
     */
    public static final String FRAGMENT_NAME = "VoucherRecordFragment";

    private ListView listView;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 代金券记录页面不需要额外初始化数据
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        JniLib1611235744.cV(this, rootView, savedInstanceState, 1768);
    }

    @Override
    protected void initPage(Bundle bundle) {
        JniLib1611235744.cV(this, bundle, 1769);
    }

    @Override
    public String getPageName() {
        return (String) JniLib1611235744.cL(this, 1770);
    }

    @Override
    public void onBackPressed() {
        JniLib1611235744.cV(this, 1771);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1611235744.cL(this, 1772);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Fires when this fragment is hidden or shown on an existing instance, not when it is
        // first added or replaced.
        JniLib1611235744.cV(this, hidden, 1773);
    }
}

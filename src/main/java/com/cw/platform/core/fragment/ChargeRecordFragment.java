package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.bangcle.andJni.JniLib1611235744;

/**
 * 充值记录界面
 */
public class ChargeRecordFragment extends BaseFragment {
    public static final String TAG = "ChargeRecordFragment";

    private ListView recordList;

    /**
     * Reads neither arguments nor saved state.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        JniLib1611235744.cV(this, view, savedInstanceState, 1261);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 1262);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1611235744.cL(this, 1265);
    }

    /**
     * Runs when the page is hidden or shown without being recreated, and initPage does not run
     * again then.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        JniLib1611235744.cV(this, hidden, 1266);
    }

    @Override
    public void onBackPressed() {
        JniLib1611235744.cV(this, 1264);
    }

    @Override
    public String getPageName() {
        return (String) JniLib1611235744.cL(this, 1263);
    }
}

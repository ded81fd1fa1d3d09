package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.bangcle.andJni.JniLib1611235744;

/**
 * 消费记录界面
 */
public class ConsumptionRecordFragment extends BaseFragment {
    public static final String TAG = "ConsumptionRecordFragment";

    private ListView recordList;

    /**
     * Reads neither arguments nor saved state.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        JniLib1611235744.cV(this, view, savedInstanceState, 1274);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 1275);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1611235744.cL(this, 1278);
    }

    /**
     * Runs when the page is hidden or shown without being recreated, and initPage does not run
     * again then.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        JniLib1611235744.cV(this, hidden, 1279);
    }

    @Override
    public void onBackPressed() {
        JniLib1611235744.cV(this, 1277);
    }

    @Override
    public String getPageName() {
        return (String) JniLib1611235744.cL(this, 1276);
    }
}

/*
 * Lists voucher records in a ListView. The records come from the hosting QueryVoucherActivity, and
 * a new adapter is built each time the page is set up or shown again.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.cw.platform.core.activity.QueryVoucherActivity;
import com.cw.platform.core.adapter.VoucherAdapter;


/**
 * 代金券记录
 */
public class VoucherRecordFragment extends BaseFragment {
    /**
     * The page name that getPageName returns.
     */
    public static final String FRAGMENT_NAME = "VoucherRecordFragment";

    private ListView listView;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 代金券记录页面不需要额外初始化数据
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        listView = findViewByName(rootView, "cw_query_voucher_lv");
    }

    @Override
    protected void initPage(Bundle bundle) {
        // The cast ties this page to QueryVoucherActivity; any other host throws
        // ClassCastException here.
        listView.setAdapter(new VoucherAdapter(activity, ((QueryVoucherActivity) activity).getVoucherRecords()));
    }

    @Override
    public String getPageName() {
        return FRAGMENT_NAME;
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_query_voucher";
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the page becomes visible again, including FragmentSwitcher calling
        // onHiddenChanged(false) on the page already shown, so the list is rebuilt from the
        // activity's current records.
        if (!hidden) {
            initPage(null);
        }
    }
}

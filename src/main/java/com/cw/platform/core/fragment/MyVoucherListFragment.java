/*
 * Lists the user's vouchers, taken from the hosting QueryVoucherActivity, in a ListView. The host
 * must be that activity or initPage's cast throws. Each time the page is shown again after being
 * hidden, initPage runs with a null bundle and sets a new adapter over the activity's current
 * voucher list.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.cw.platform.core.activity.QueryVoucherActivity;
import com.cw.platform.core.adapter.VoucherAdapter;


/**
 * 我的代金券列表
 */
public class MyVoucherListFragment extends BaseFragment{

    public static final String fragmentTag = "MyVoucherListFragment";

    private ListView voucherList;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        voucherList = findViewByName(rootView, "cw_query_voucher_lv");
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        // Builds a new adapter on each call, so the list shows whatever the activity holds at that
        // moment.
        voucherList.setAdapter(new VoucherAdapter(activity, ((QueryVoucherActivity) activity).getMyVouchers()));
    }

    @Override
    public String getPageName() {
        return fragmentTag;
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
        if (!hidden) {
            // initPage ignores its bundle, so null is enough here.
            initPage(null);
        }
    }
}

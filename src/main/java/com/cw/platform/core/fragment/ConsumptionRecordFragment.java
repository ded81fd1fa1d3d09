/*
 * Lists the consumption records held by the host QueryPayActivity through a PayRecordAdapter,
 * using the same layout name as the charge-record page. The host must be a QueryPayActivity, or
 * the cast in initPage throws ClassCastException. The list is rebuilt each time the page is shown
 * again.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.cw.platform.core.activity.QueryPayActivity;
import com.cw.platform.core.adapter.PayRecordAdapter;


/**
 * 消费记录界面
 */
public class ConsumptionRecordFragment extends BaseFragment {
    public static final String TAG = "ConsumptionRecordFragment";

    private ListView recordList;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        recordList = findViewByName(view, "cw_query_record_lv");
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        recordList.setAdapter(new PayRecordAdapter(activity, ((QueryPayActivity) activity).getConsumeRecords()));
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_query_record";
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Rerunning initPage with null builds a new adapter from what getConsumeRecords returns
        // now; initPage does not read the bundle.
        if (!hidden) {
            initPage(null);
        }
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    @Override
    public String getPageName() {
        return TAG;
    }
}

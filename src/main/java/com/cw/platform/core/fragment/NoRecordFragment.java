/*
 * A placeholder page shown when a query finds no records. initViews only makes its root view
 * visible, and back closes the activity.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;


/**
 * 无记录Fragment
 */
public class NoRecordFragment extends BaseFragment {

    public static final String fragmentTag = "NoRecordFragment";

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // Makes sure the placeholder is visible whenever its views are built.
        showView(rootView);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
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
        return "cw_fragment_query_no_record";
    }
}

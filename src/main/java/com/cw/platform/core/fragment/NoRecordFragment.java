package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;

import com.bangcle.andJni.JniLib1611235744;

/**
 * 无记录Fragment
 *
 * 大部分方法体由 JniLib1611235744 在本地代码中实现
 */
public class NoRecordFragment extends BaseFragment {

    public static final String fragmentTag = "NoRecordFragment";

    /**
     * Both initData and initPage are empty. The page consists only of its views, page name, back
     * handling and layout.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        JniLib1611235744.cV(this, rootView, savedInstanceState, 1453);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
    }

    @Override
    public String getPageName() {
        return (String) JniLib1611235744.cL(this, 1454);
    }

    @Override
    public void onBackPressed() {
        JniLib1611235744.cV(this, 1455);
    }

    @Override
    protected String getLayoutResName() {
        // A non-String result throws ClassCastException at this cast.
        return (String) JniLib1611235744.cL(this, 1456);
    }
}

package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;

/**
 * 其它找回密码方式
 *
 * 方法体由 JniLib1611235744 在本地代码中实现
 */
public class FindPswOtherWayFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Equal to the simple class name and distinct from the other tags in this package.
     */
    public static final String fragmentTag = "FindPswOtherWayFragment";

    private LinearLayout phoneLayout;
    private TextView hintView1;
    private TextView hintView2;
    /**
     * All three option buttons share the single onClick below, which receives the pressed view.
     */
    private Button phoneButton;
    private Button emailButton;
    private Button questionButton;

    /**
     * Plain strings with no initial value, so both stay null until set.
     */
    private String accountName;
    private String selectedWay;

    private void initOptions() {
        JniLib1611235744.cV(this, 1387);
    }

    private void bindListeners() {
        JniLib1611235744.cV(this, 1388);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 1380);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        JniLib1611235744.cV(this, rootView, savedInstanceState, 1381);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 1382);
    }

    @Override
    public String getPageName() {
        return (String) JniLib1611235744.cL(this, 1383);
    }

    @Override
    public void onBackPressed() {
        JniLib1611235744.cV(this, 1384);
    }

    @Override
    protected String getLayoutResName() {
        // The cast throws ClassCastException if the result is not a String; null passes through.
        return (String) JniLib1611235744.cL(this, 1385);
    }

    @Override
    public void onClick(View v) {
        JniLib1611235744.cV(this, v, 1386);
    }
}

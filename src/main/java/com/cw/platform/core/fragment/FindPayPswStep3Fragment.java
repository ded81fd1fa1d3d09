package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.bangcle.andJni.JniLib1611235744;

/**
 * APP 找回支付密码第三步
 */
public class FindPayPswStep3Fragment extends BaseFragment implements View.OnClickListener {
    /**
     * Last step of the flow. It has no input fields, and its only own view is finishButton.
     */
    public static final String FRAGMENT_NAME = "FindPayPswStep3Fragment";

    private Button finishButton;

    /**
     * Reads nothing from extras, so this step needs no arguments from the earlier steps.
     */
    @Override
    protected void initData(Bundle extras) {
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        JniLib1611235744.cV(this, rootView, savedInstanceState, Integer.valueOf(1346));
    }

    @Override
    protected void initPage(Bundle outState) {
        JniLib1611235744.cV(this, outState, Integer.valueOf(1347));
    }

    @Override
    public String getPageName() {
        return (String) JniLib1611235744.cL(this, Integer.valueOf(1348));
    }

    @Override
    public void onBackPressed() {
        JniLib1611235744.cV(this, Integer.valueOf(1349));
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1611235744.cL(this, Integer.valueOf(1350));
    }

    @Override
    public void onClick(View v) {
        JniLib1611235744.cV(this, v, Integer.valueOf(1351));
    }
}

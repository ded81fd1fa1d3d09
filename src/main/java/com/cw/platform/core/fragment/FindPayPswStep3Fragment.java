/*
 * Last step of recovering the pay password: a done button that, like back, finishes the activity.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;


/**
 * APP 找回支付密码第三步
 */
public class FindPayPswStep3Fragment extends BaseFragment implements View.OnClickListener {
    public static final String FRAGMENT_NAME = "FindPayPswStep3Fragment";

    private Button finishButton;

    @Override
    protected void initData(Bundle extras) {
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        finishButton = findViewByName(rootView, "cw_find_pay_psw_done_btn");
        finishButton.setOnClickListener(this);
    }

    @Override
    protected void initPage(Bundle outState) {
        // The pay password is set again; nothing is left to load.
        setButtonState(finishButton, true);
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
        return "cw_fragment_find_pay_psw_step_3";
    }

    @Override
    public void onClick(View v) {
        // Only the done button closes the page; clicks from other views do nothing.
        if (v == finishButton) {
            finishActivity();
        }
    }
}

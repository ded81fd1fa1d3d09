/*
 * A two-tab password screen: the login tab shows ChangeLoginPswFragment, and the pay tab shows a
 * pay-password page chosen by payViewType. viewType records the selected tab and payViewType
 * whether a pay password is set; both are saved, so a recreated screen reopens the same tab.
 * loadData shows the selected tab at once with the known payViewType, then queries PayManager and
 * redraws the pay tab with the answer if that tab is still selected. Each switch here goes through
 * the overridden showFragment, which refreshes the title.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.SessionData;
import com.cw.platform.core.facade.PayManager;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.ChangeLoginPswFragment;
import com.cw.platform.core.fragment.PayPswDisabledFragment;
import com.cw.platform.core.fragment.PayPswDisablingFragment;
import com.cw.platform.core.fragment.PayPswEnabledFragment;
import com.cw.platform.core.fragment.PayPswEnablingFragment;
import com.cw.platform.core.helper.SdkHelper;

/**
 * 更改密码界面
 */
public class ChangePswActivity extends BaseFragmentActivity implements View.OnClickListener {
    private static final String VIEW_TYPE_KEY = "view_type";
    private static final String PAY_VIEW_TYPE_KEY = "pay_view_type";
    /**
     * These are the values of viewType, which is the selected tab.
     */
    private static final int VIEW_SET = 0;
    private static final int VIEW_CHANGE = 1;

    /**
     * These are the values of payViewType; loadData sets SET or CHANGE from the server's answer.
     */
    private static final int PAY_VIEW_SET = 0;
    private static final int PAY_VIEW_CHANGE = 1;
    private static final int PAY_VIEW_FORGET = 2;
    private static final int PAY_VIEW_VERIFY = 3;

    private int viewType, payViewType;

    private ImageView backButton, setPswIcon, changePswIcon;
    private TextView titleText, setPswText, changePswText;
    private RelativeLayout setPswLayout, changePswLayout;

    /**
     * The login title is used for VIEW_SET and the pay title for any other value.
     */
    private String getSubTitle() {
        return getString(VIEW_SET == viewType ? "cw_change_login_psw_title" : "cw_change_pay_psw_title");
    }

    public static void start(Context context) {
        SdkHelper.startActivity(context, ChangePswActivity.class);
    }

    @Override
    protected String getContainerId() {
        return "cw_change_password_container";
    }

    @Override
    protected void initData(Bundle b) {
        // With a null bundle, the login tab is selected, and the pay tab shows the set-password
        // page until the query answers.
        viewType = null == b ? VIEW_SET : b.getInt(VIEW_TYPE_KEY, VIEW_SET);
        payViewType = null == b ? PAY_VIEW_SET : b.getInt(PAY_VIEW_TYPE_KEY, PAY_VIEW_SET);
    }

    private void showSetPswView() {
        // viewType is set before showFragment, because the override reads it through getSubTitle
        // to pick the title.
        viewType = VIEW_SET;
        setSetPswVisible(true);
        setChangePswVisible(false);
        showFragment(findFragment(ChangeLoginPswFragment.TAG), false, false);
    }

    private void showChangePswView() {
        viewType = VIEW_CHANGE;
        setSetPswVisible(false);
        setChangePswVisible(true);
        // A pay password that is set can be changed (or disabled); otherwise it is set first.
        showFragment(findFragment(PAY_VIEW_CHANGE == payViewType ? PayPswEnabledFragment.PAGE_NAME
                : PayPswEnablingFragment.PAGE_NAME), false, false);
    }

    private void setSetPswVisible(boolean visible) {
        // The selected tab gets the selected icon and the main colour; the other tab is drawn
        // unselected by its own setter.
        setPswIcon.setImageResource(getSelectorRes(visible ? "cw_change_login_psw_selected" : "cw_change_login_psw_unselected"));
        setPswText.setTextColor(getColorValue(visible ? "cw_color_main" : "cw_color_text_content"));
    }

    private void setChangePswVisible(boolean visible) {
        changePswIcon.setImageResource(getSelectorRes(visible ? "cw_change_pay_psw_selected" : "cw_change_pay_psw_unselected"));
        changePswText.setTextColor(getColorValue(visible ? "cw_color_main" : "cw_color_text_content"));
    }

    @Override
    protected void initViews() {
        backButton = findViewByName("cw_title_bar_left_btn");
        titleText = findViewByName("cw_title_bar_title_tv");
        setPswLayout = findViewByName("cw_change_login_password_btn");
        setPswIcon = findViewByName("cw_change_login_password_iv");
        setPswText = findViewByName("cw_change_login_password_tv");
        changePswLayout = findViewByName("cw_change_pay_password_btn");
        changePswIcon = findViewByName("cw_change_pay_password_iv");
        changePswText = findViewByName("cw_change_pay_password_tv");
        // Only the back button and the two tab rows get click handlers; onClick matches the view
        // against these fields.
        backButton.setOnClickListener(this);
        setPswLayout.setOnClickListener(this);
        changePswLayout.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        if (VIEW_SET == viewType) {
            // The tab is shown before the query returns, so the screen is not empty while it
            // waits.
            showSetPswView();
        } else {
            showChangePswView();
        }
        // Whether the account has a pay password decides the pay tab's page.
        PayManager.queryPayDetail(this, new ResultCallback<SessionData>() {
            @Override
            public void onSuccess(SessionData data) {
                // If the user has moved to the login tab by now, the value is only stored, and the
                // pay tab uses it when it is next chosen.
                payViewType = data.isPayPasswordSet() ? PAY_VIEW_CHANGE : PAY_VIEW_SET;
                if (VIEW_CHANGE == viewType) {
                    showChangePswView();
                }
            }

            @Override
            public void onError(int code, String message) {
                // On error, payViewType keeps its saved or default value.
                showToast(message);
            }
        });
    }

    @Override
    protected String getLayoutResName() {
        return "cw_activity_change_password";
    }

    @Override
    public void onBackPressed() {
        // Back always leaves the screen, since the pages here are shown without being added to the
        // back stack.
        exit();
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            exit();
        } else if (v == setPswLayout) {
            showSetPswView();
        } else if (v == changePswLayout) {
            showChangePswView();
        }
    }

    /**
     * Overrides the parent's fragment display, then shows the selected tab's title.
     */
    @Override
    public void showFragment(BaseFragment fragment, boolean addToBackStack, boolean withAnimation) {
        // The parent swaps the page first; then the title is set from the viewType the caller just
        // stored.
        super.showFragment(fragment, addToBackStack, withAnimation);
        titleText.setText(getSubTitle());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(VIEW_TYPE_KEY, viewType);
        outState.putInt(PAY_VIEW_TYPE_KEY, payViewType);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected BaseFragment createFragment(String tag) {
        // Each known tag maps to a new page; an unknown tag gives null.
        if (ChangeLoginPswFragment.TAG.equals(tag)) {
            return new ChangeLoginPswFragment();
        } else if (PayPswEnablingFragment.PAGE_NAME.equals(tag)) {
            return new PayPswEnablingFragment();
        } else if (PayPswEnabledFragment.PAGE_NAME.equals(tag)) {
            return new PayPswEnabledFragment();
        } else if (PayPswDisablingFragment.PAGE_NAME.equals(tag)) {
            return new PayPswDisablingFragment();
        } else if (PayPswDisabledFragment.PAGE_NAME.equals(tag)) {
            return new PayPswDisabledFragment();
        }
        return null;
    }

    @Override
    protected String getDefaultFragmentTag() {
        // loadData shows the page of the selected tab.
        return null;
    }

    private void exit() {
        finish();
    }
}

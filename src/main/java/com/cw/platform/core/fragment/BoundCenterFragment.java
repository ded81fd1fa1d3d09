/*
 * Shows the account name and the bound phone, masked by StringUtils.maskChars, both read from
 * DataManager's user data each time initPage runs. The unbind button opens a confirmation dialog:
 * its cancel button only closes it, and its confirm button starts UnbindActivity. Back and the
 * title-bar button finish the activity.
 */
package com.cw.platform.core.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.StringUtils;

/**
 * 已绑定认证手机号界面
 */
public class BoundCenterFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "BoundCenterFragment";

    private View rootView;
    private ImageView imgIcon;
    private TextView tvUsername;
    private TextView unbindButton;
    private TextView tvPhone;
    private TextView backButton;

    /**
     * There is nothing to restore, because initPage rereads all shown data from DataManager.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        rootView = view;
        imgIcon = findViewByName(view, "cw_logo_iv");
        tvUsername = findViewByName(view, "cw_bound_center_account_tv");
        tvPhone = findViewByName(view, "cw_bound_center_phone_tv");
        unbindButton = findViewByName(view, "cw_bound_center_unbind_btn");
        backButton = findViewByName(view, "cw_title_bar_left_btn");
        unbindButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        // setElevation exists only from API 21; in landscape the page drops its elevation.
        if (!isPortrait() && Build.VERSION.SDK_INT >= 21) {
            rootView.setElevation(0);
        }

        UserData userData = DataManager.getInstance().getUserData(activity);
        tvUsername.setText(userData.getUsername());
        tvPhone.setText(StringUtils.maskChars(userData.getPhone(), 4, 4));
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_bound_center";
    }

    @Override
    public String getPageName() {
        return TAG;
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        if (v == unbindButton) {
            unbindAccount();
        } else if (v == backButton) {
            onBackPressed();
        }
    }

    private void unbindAccount() {
        // Nothing is unbound here; the dialog's confirm listener hands the work to UnbindActivity.
        showFullDialog(getString("cw_unbind_dialog_title"), getString("cw_unbind_dialog_msg"),
                getString("cw_cancel"), new BoundCenterFragment$1(this),
                getString("cw_unbind_dialog_btn_text"), new BoundCenterFragment$2(this));
    }
}

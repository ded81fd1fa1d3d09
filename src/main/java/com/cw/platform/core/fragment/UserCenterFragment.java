/*
 * Shows the logged-in account in the user center: the name (with a guest prefix for guest
 * accounts), the masked phone and bind state, the real-name state, the SDK version, and which menu
 * rows apply. initViews finds the views by resource name and routes their clicks to onClick.
 * initPage fills them from the login data stored in DataManager. onResume fills them again and,
 * when init data turns vouchers on, asks the server for the voucher count through
 * UserCenterInfoCallback. Clicks open the bind, verify, voucher, payment and password activities,
 * or the switch-account dialog whose buttons are the cancel and confirm listeners.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.activity.BindCenterActivity;
import com.cw.platform.core.activity.ChangePswActivity;
import com.cw.platform.core.activity.QueryPayActivity;
import com.cw.platform.core.activity.QueryVoucherActivity;
import com.cw.platform.core.activity.VerifyIdActivity;
import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.SdkConfig;
import com.cw.platform.core.util.StringUtils;

/**
 * 用户中心Fragment
 */
public class UserCenterFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = Logger.formatTag("UserCenterFragment");
    
    // Fragment名称常量
    public static final String FRAGMENT_NAME = "UserCenterFragment";
    
    private TextView tvVerifyId;        // 实名认证按钮
    private ImageView ivBack;           // 返回按钮
    private ImageView ivAvatar;         // 头像
    private TextView tvUsername;        // 用户名
    private TextView tvVerified;        // 已认证提示
    private TextView tvBindStatus;      // 绑定状态
    private Button btnLogout;           // 退出登录
    private TextView tvSdkVersion;      // SDK版本
    private TextView tvPhone;           // 手机号
    
    // 菜单项
    private ImageView ivVerifyId;       // 实名认证图标
    private TextView tvVoucherCount;    // 代金券数量
    private TextView tvPayRecord;       // 消费记录
    private View layoutVoucher;         // 代金券记录布局
    /**
     * Set to the same view as tvPayRecord in initViews, so a click on the payment-record label
     * matches layoutPay in onClick.
     */
    private View layoutPay;             // 消费记录布局
    private View layoutChangePsw;       // 修改密码布局

    /**
     * 打开代金券记录
     */
    private void openVoucherRecord() {
        QueryVoucherActivity.start(activity);
    }

    /**
     * 打开消费记录
     */
    private void openPayRecord() {
        QueryPayActivity.start(activity);
    }

    /**
     * 打开修改密码
     */
    private void openChangePsw() {
        ChangePswActivity.start(activity);
    }
    
    /**
     * 打开绑定中心
     */
    private void openBindCenter() {
        BindCenterActivity.start(activity);
    }
    
    /**
     * 更新绑定状态
     */
    private void updateBindState(int bindState) {
        // 1 is bound: the bind button then offers to change the phone.
        tvBindStatus.setSelected(bindState == 1);
        // Any bindState other than 1, such as the 0 that showBindStatus passes for an unbound
        // account, shows the plain bind label.
        tvBindStatus.setText(getString(bindState == 1 ? "cw_center_account_change_bind" : "cw_center_account_bind"));
    }

    /**
     * 刷新用户信息
     */
    private void refreshInfo() {
        // The voucher count comes from the server each time the page shows.
        if (isVoucherEnabled()) {
            // The reply is written into the voucher view when it arrives. On failure the callback
            // only logs, so the previous text stays on screen.
            SdkApi.queryBalance(activity, new UserCenterInfoCallback(this));
        }
    }
    
    @Override
    protected void initData(Bundle savedInstanceState) {
        // 用户中心页面不需要额外初始化数据
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // Views are looked up by resource-name strings, so each name here must match a view in the
        // cw_fragment_center_account layout.
        ivBack = findViewByName(rootView, "cw_center_account_close_btn");
        ivAvatar = findViewByName(rootView, "cw_center_logo");
        tvUsername = findViewByName(rootView, "cw_center_account_name_tv");
        tvPhone = findViewByName(rootView, "cw_center_account_phone_tv");
        tvBindStatus = findViewByName(rootView, "cw_center_account_bind_btn");
        btnLogout = findViewByName(rootView, "cw_center_account_switch_btn");
        tvSdkVersion = findViewByName(rootView, "cw_center_sdk_version");
        tvVerified = findViewByName(rootView, "cw_center_verify_id_tv");
        ivVerifyId = findViewByName(rootView, "cw_center_verify_id_iv");
        tvVerifyId = findViewByName(rootView, "cw_center_verify_id_btn");
        tvVoucherCount = findViewByName(rootView, "cw_center_voucher_tv");
        tvPayRecord = findViewByName(rootView, "cw_center_query_records_btn");
        layoutVoucher = findViewByName(rootView, "cw_center_voucher_btn");
        layoutPay = tvPayRecord;
        layoutChangePsw = findViewByName(rootView, "cw_center_change_psw_btn");
        // Runs only after every field above is assigned, because bindViews calls
        // setOnClickListener on each of them.
        bindViews();
    }

    @Override
    protected void initPage(Bundle bundle) {
        // What the login kept shows at once; onResume asks the server for the rest.
        if (checkLoginState()) {
            showAccountInfo();
            showBindStatus();
        }
    }
    
    /**
     * 页面名称
     */
    @Override
    public String getPageName() {
        return FRAGMENT_NAME;
    }
    
    /**
     * 布局资源名
     */
    @Override
    protected String getLayoutResName() {
        return "cw_fragment_center_account";
    }
    
    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View v) {
        // When isFastClick reports true, the click is dropped before any view is matched.
        if (isFastClick()) {
            return;
        }
        if (v == ivBack) {
            finishActivity();
        } else if (v == btnLogout) {
            // Confirm switches the account and finishes the activity. Cancel only dismisses the
            // dialog.
            showCancelSureDialog(getString("cw_switch_account_tip"), new UserCenterCancelListener(this),
                    new UserCenterConfirmListener(this));
        } else if (v == tvBindStatus) {
            openBindCenter();
        } else if (v == tvVerifyId) {
            VerifyIdActivity.start(activity, 0, true);
        } else if (v == layoutVoucher) {
            openVoucherRecord();
        } else if (v == layoutPay) {
            openPayRecord();
        } else if (v == layoutChangePsw) {
            openChangePsw();
        }
    }
    
    /**
     * 返回键处理
     */
    @Override
    public void onBackPressed() {
        finishActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from binding or verifying, the page shows the account as it is now.
        if (tvUsername != null) {
            refreshUserData();
        }
    }

    /**
     * 获取手机号
     */
    private String getPhone() {
        UserData userData = DataManager.getInstance().getUserData(activity);
        // With no stored user or an empty phone the result is empty, and isBound reads that as
        // unbound. Otherwise the stored phone passes through StringUtils.maskChars.
        return userData == null || StringUtils.isEmpty(userData.getPhone()) ? ""
                : StringUtils.maskChars(userData.getPhone(), 4, 4);
    }
    
    /**
     * 获取SDK版本号
     */
    private String getSdkVersion() {
        return SdkConfig.getVersion();
    }
    
    /**
     * 检查登录状态
     */
    private boolean checkLoginState() {
        // Both conditions must hold: a logged-in flag with no stored user data still counts as
        // logged out.
        return DataManager.getInstance().isLoggedIn(activity) && DataManager.getInstance().getUserData(activity) != null;
    }

    /**
     * 获取用户名
     */
    private String getUsername() {
        // Precondition: checkLoginState has returned true, because getUserData is dereferenced
        // directly.
        return DataManager.getInstance().getUserData(activity).getUsername();
    }
    
    /**
     * 获取账号类型
     */
    private int getAccountType() {
        // 1 is a guest account, 0 any other.
        return DataManager.getInstance().getUserData(activity).isTourist() ? 1 : 0;
    }

    /**
     * 刷新用户数据
     */
    private void refreshUserData() {
        // If the login is gone by the time the page resumes, the page finishes its activity
        // instead of drawing from missing data.
        if (!checkLoginState()) {
            finishActivity();
            return;
        }
        showAccountInfo();
        showBindStatus();
        // Runs after the local fields are drawn, so the voucher count from the server is the only
        // part that arrives later.
        refreshInfo();
    }
    
    /**
     * 判断是否为游客账号
     */
    private boolean isTourist() {
        return getAccountType() == 1;
    }
    
    /**
     * 判断是否已绑定
     */
    private boolean isBound() {
        // Bound state comes only from whether a stored phone exists, with no separate flag.
        return getPhone().length() > 0;
    }
    
    /**
     * 绑定控件
     */
    private void bindViews() {
        ivBack.setOnClickListener(this);
        btnLogout.setOnClickListener(this);
        tvBindStatus.setOnClickListener(this);
        tvVerifyId.setOnClickListener(this);
        layoutVoucher.setOnClickListener(this);
        layoutPay.setOnClickListener(this);
        layoutChangePsw.setOnClickListener(this);
    }
    
    /**
     * 显示绑定状态
     */
    private void showBindStatus() {
        boolean bound = isBound();
        tvPhone.setText(bound ? getPhone() : getString("cw_center_bind_phone_tip"));
        updateBindState(bound ? 1 : 0);
    }
    
    /**
     * 显示账号信息
     */
    private void showAccountInfo() {
        // A guest's name gets the cw_account_tourist text in front of it. Other accounts show the
        // bare username.
        tvUsername.setText(isTourist() ? getString("cw_account_tourist") + getUsername() : getUsername());
        tvSdkVersion.setText(getSdkVersion());
        // The real-name state the server gave at login, or after verifying here.
        boolean verified = DataManager.getInstance().getUserData(activity).isAuthenticated();
        ivVerifyId.setImageDrawable(getDrawable(verified ? "cw_center_account_verified_id" : "cw_center_account_verify_id"));
        // The success text is set on every refresh but is visible only when verified. The verify
        // button is disabled once the account is verified.
        tvVerified.setText(getString("cw_verify_success"));
        tvVerified.setVisibility(verified ? View.VISIBLE : View.GONE);
        tvVerifyId.setEnabled(!verified);
        // Each row's visibility is worked out again on every refresh, so a change in init data or
        // account type shows on the next resume.
        layoutVoucher.setVisibility(isVoucherEnabled() ? View.VISIBLE : View.GONE);
        layoutPay.setVisibility(isPayEnabled() ? View.VISIBLE : View.GONE);
        layoutChangePsw.setVisibility(isChangePswEnabled() ? View.VISIBLE : View.GONE);
    }

    /**
     * 代金券功能是否可用
     */
    private boolean isVoucherEnabled() {
        InitData initData = DataManager.getInstance().getInitData(activity);
        // With no init data, the voucher row stays hidden and refreshInfo sends no balance query.
        return initData != null && initData.isVoucherOpen();
    }

    /**
     * 消费记录功能是否可用
     */
    private boolean isPayEnabled() {
        // A guest has no records of its own to look at.
        return !isTourist();
    }

    /**
     * 修改密码功能是否可用
     */
    private boolean isChangePswEnabled() {
        // A guest's password was made by the server; it is set, not changed.
        return !isTourist();
    }

}

package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.activity.BindCenterActivity;
import com.cw.platform.core.activity.ChangePswActivity;
import com.cw.platform.core.activity.QueryPayActivity;
import com.cw.platform.core.activity.QueryVoucherActivity;
import com.cw.platform.core.util.Logger;

/**
 * 用户中心Fragment
 */
public class UserCenterFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Every lifecycle hook, click and view lookup of this page runs through JniLib1611235744; no
     * Java line in this class assigns the view fields below.
     */
    private static final String TAG = Logger.formatTag("UserCenterFragment");
    
    // Fragment名称常量
    public static final String FRAGMENT_NAME = "UserCenterFragment";
    
    private TextView tvTitle;           // 标题
    private ImageView ivBack;           // 返回按钮
    private ImageView ivAvatar;         // 头像
    private TextView tvUsername;        // 用户名
    private TextView tvAccountType;     // 账号类型
    private TextView tvBindStatus;      // 绑定状态
    private Button btnLogout;           // 退出登录
    private TextView tvSdkVersion;      // SDK版本
    private TextView tvPhone;           // 手机号
    
    // 菜单项
    private ImageView ivArrow;          // 菜单箭头
    private TextView tvVoucherCount;    // 代金券数量
    private TextView tvPayRecord;       // 消费记录
    private View layoutVoucher;         // 代金券记录布局
    private View layoutPay;             // 消费记录布局
    private View layoutChangePsw;       // 修改密码布局

    /**
     * 打开代金券记录
     */
    private void openVoucherRecord() {
        // Each opener passes the host activity to the target's static start method and keeps no
        // reference to the started page.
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
        // bindState is forwarded unchanged; Java checks no range for it.
        JniLib1611235744.cV(this, bindState, 1752);
    }

    /**
     * 刷新用户信息
     */
    private void refreshInfo() {
        JniLib1611235744.cV(this, 1760);
    }
    
    @Override
    protected void initData(Bundle savedInstanceState) {
        // 用户中心页面不需要额外初始化数据
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        JniLib1611235744.cV(this, rootView, savedInstanceState, 1745);
    }

    @Override
    protected void initPage(Bundle bundle) {
        JniLib1611235744.cV(this, bundle, 1746);
    }
    
    /**
     * 页面名称
     */
    @Override
    public String getPageName() {
        // getPageName does not read FRAGMENT_NAME in Java, so changing one leaves the other as it
        // is.
        return (String) JniLib1611235744.cL(this, 1747);
    }
    
    /**
     * 布局资源名
     */
    @Override
    protected String getLayoutResName() {
        return (String) JniLib1611235744.cL(this, 1749);
    }
    
    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View v) {
        // One listener serves every clickable view on the page; the handler tells them apart only
        // by the view v it receives.
        JniLib1611235744.cV(this, v, 1750);
    }
    
    /**
     * 返回键处理
     */
    @Override
    public void onBackPressed() {
        JniLib1611235744.cV(this, 1748);
    }

    @Override
    public void onResume() {
        JniLib1611235744.cV(this, 1751);
    }

    /**
     * 获取手机号
     */
    private String getPhone() {
        // The result is cast to String, so a non-String value throws ClassCastException here,
        // while null passes through.
        return (String) JniLib1611235744.cL(this, 1756);
    }
    
    /**
     * 获取SDK版本号
     */
    private String getSdkVersion() {
        return (String) JniLib1611235744.cL(this, 1757);
    }
    
    /**
     * 检查登录状态
     */
    private boolean checkLoginState() {
        // Returns a primitive boolean, so callers never see null here.
        return JniLib1611235744.cZ(this, 1754);
    }

    /**
     * 获取用户名
     */
    private String getUsername() {
        return (String) JniLib1611235744.cL(this, 1758);
    }
    
    /**
     * 获取账号类型
     */
    private int getAccountType() {
        // Account type is a bare int; this class defines no named constants for its values.
        return JniLib1611235744.cI(this, 1755);
    }

    /**
     * 刷新用户数据
     */
    private void refreshUserData() {
        JniLib1611235744.cV(this, 1764);
    }
    
    /**
     * 判断是否为游客账号
     */
    private boolean isTourist() {
        return JniLib1611235744.cZ(this, 1767);
    }
    
    /**
     * 判断是否已绑定
     */
    private boolean isBound() {
        return JniLib1611235744.cZ(this, 1766);
    }
    
    /**
     * 绑定控件
     */
    private void bindViews() {
        JniLib1611235744.cV(this, 1753);
    }
    
    /**
     * 显示绑定状态
     */
    private void showBindStatus() {
        JniLib1611235744.cV(this, 1765);
    }
    
    /**
     * 显示账号信息
     */
    private void showAccountInfo() {
        JniLib1611235744.cV(this, 1759);
    }

    /**
     * 代金券功能是否可用
     */
    private boolean isVoucherEnabled() {
        return JniLib1611235744.cZ(this, 1761);
    }

    /**
     * 消费记录功能是否可用
     */
    private boolean isPayEnabled() {
        return JniLib1611235744.cZ(this, 1762);
    }

    /**
     * 修改密码功能是否可用
     */
    private boolean isChangePswEnabled() {
        return JniLib1611235744.cZ(this, 1763);
    }

}

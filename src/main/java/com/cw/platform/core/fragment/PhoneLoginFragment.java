package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.util.CountdownTimer;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.SingleManager;

/**
 * 手机登录注册页面
 * 大部分方法的实现位于原生库中，通过编号分发
 */
public class PhoneLoginFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener,
        CountdownTimer.CountdownListener {

    /**
     * PAGE_NAME-style source of TAG below, so renaming it also changes the log tag.
     */
    public static final String FRAGMENT_NAME = "PhoneLoginFragment";
    private static final String PHONE_KEY = "phone";
    private static final String CODE_KEY = "code";

    private static final String TAG = Logger.formatTag(FRAGMENT_NAME);
    private String phoneNumber;
    private String verifyCode;
    private LinearLayout phoneLayout;
    private EditText phoneInput;
    private LinearLayout codeLayout;
    private EditText codeInput;
    private Button loginButton;
    private Button sendCodeButton;

    /**
     * These static bridges let other classes in the package reach private members. Each one only
     * forwards to a single member, or reads a single field.
     */
    static void access$1300(PhoneLoginFragment fragment) {
        fragment.resetState();
    }

    static void access$1400(PhoneLoginFragment fragment, UserData data) {
        fragment.onLoginSuccess(data);
    }

    static void access$1500(PhoneLoginFragment fragment) {
        fragment.handleFailure();
    }

    /**
     * Returns the field as stored. It is null until phoneNumber has been assigned.
     */
    static String access$1600(PhoneLoginFragment fragment) {
        return fragment.phoneNumber;
    }

    static void access$1700(PhoneLoginFragment fragment) {
        fragment.startCountdown();
    }

    static void access$1800(PhoneLoginFragment fragment) {
        fragment.cancelCountdown();
    }

    /**
     * Null until the loginButton field has been assigned.
     */
    static Button access$1900(PhoneLoginFragment fragment) {
        return fragment.loginButton;
    }

    /**
     * 开始60秒倒计时
     */
    private void startCountdown() {
        // The countdown lives on the shared SingleManager instance, not on this fragment.
        // PhoneRegisterFragment uses the same instance.
        SingleManager.getInstance().start(60, this);
    }

    private void registerCallback() {
        // Rebinds the shared timer's listener to this instance. Unlike startCountdown, it passes
        // no duration.
        SingleManager.getInstance().setListener(this);
    }

    private void cancelCountdown() {
        // Acts on the shared instance, so it reaches a countdown started from either phone
        // fragment.
        SingleManager.getInstance().cancel();
    }

    /**
     * 重置界面状态
     */
    private void resetState() {
        JniLib1611235744.cV(this, 1585);
    }

    /**
     * 点击发送验证码按钮
     */
    private void sendVerifyCode() {
        JniLib1611235744.cV(this, 1586);
    }

    /**
     * 验证用户输入
     *
     * @param isPhone 是否需要验证手机号码
     * @param isCode  是否需要验证验证码
     */
    private boolean validateInput(boolean isPhone, boolean isCode) {
        // Either flag may be false to skip checking that field. The boolean result is passed
        // straight back.
        return JniLib1611235744.cZ(this, isPhone, isCode, 1587);
    }

    /**
     * Takes the same arguments as onFocusChange below, but is dispatched under its own number,
     * 1588 rather than 1582.
     */
    private void handleFocusChange(View view, boolean hasFocus) {
        JniLib1611235744.cV(this, view, hasFocus, 1588);
    }

    /**
     * 登录成功的界面状态
     */
    private void onLoginSuccess(UserData userData) {
        JniLib1611235744.cV(this, userData, 1589);
    }

    /**
     * 点击登录按钮
     */
    private void login() {
        JniLib1611235744.cV(this, 1590);
    }

    /**
     * 处理网络请求出现的错误
     */
    private void handleFailure() {
        JniLib1611235744.cV(this, 1591);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 1573);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        JniLib1611235744.cV(this, rootView, savedInstanceState, 1574);
    }

    @Override
    public void onTick2(int seconds) {
        JniLib1611235744.cV(this, seconds, 1575);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 1576);
    }

    @Override
    public String getPageName() {
        // The cast assumes a String comes back. Null passes through, and any other type throws
        // ClassCastException here.
        return (String) JniLib1611235744.cL(this, 1577);
    }

    @Override
    public void onBackPressed() {
        JniLib1611235744.cV(this, 1578);
    }

    @Override
    protected String getLayoutResName() {
        // Same cast rule as getPageName: null passes, any non-String throws ClassCastException.
        return (String) JniLib1611235744.cL(this, 1579);
    }

    @Override
    public void onClick(View v) {
        JniLib1611235744.cV(this, v, 1580);
    }

    @Override
    public void onFinish() {
        JniLib1611235744.cV(this, 1581);
    }

    /**
     * 处理输入框获取/失去焦点事件
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        JniLib1611235744.cV(this, view, hasFocus, 1582);
    }

    @Override
    public void onPrepare() {
        JniLib1611235744.cV(this, 1583);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        JniLib1611235744.cV(this, outState, 1584);
    }

}

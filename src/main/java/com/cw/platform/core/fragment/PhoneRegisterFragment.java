package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.LoginRecord;
import com.cw.platform.core.util.CountdownTimer;
import com.cw.platform.core.util.SingleManager;

/**
 * 手机登录注册页面
 * 大部分方法的实现位于原生库中，通过编号分发
 */
public class PhoneRegisterFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener,
        CompoundButton.OnCheckedChangeListener, CountdownTimer.CountdownListener {

    public static final String FRAGMENT_NAME = "PhoneRegisterFragment";
    private static final String SAVE_PHONE_KEY = "save_phone";
    private static final String SAVE_CODE_KEY  = "save_code";
    private String       phoneNumber;
    private String       verifyCode;
    private String       smsCode;
    private boolean      isTimerRunning;
    private boolean      isAgreed;
    private View         phoneLayout;
    private EditText     phoneInput;
    private View      codeLayout;
    private EditText   codeInput;
    private TextView   timerText;
    private Button      loginButton;
    private CheckBox     agreeCheckBox;
    private TextView     protocolText;
    private View     agreementLayout;
    private Button       registerButton;
    private View protocolLayout;
    private View  passwordLayout;

    /**
     * These static bridges let other classes in the package reach private members. Each only
     * forwards to one member, or reads or writes one field.
     */
    static void access$1300(PhoneRegisterFragment fragment) {
        fragment.handleRegisterFailure();
    }

    static void access$1400(PhoneRegisterFragment fragment, LoginRecord record) {
        fragment.onRegisterSuccess(record);
    }

    /**
     * Writes the flag and returns the value passed in, as an assignment expression would. The old
     * value is never read.
     */
    static boolean access$1500(PhoneRegisterFragment fragment, boolean value) {
        fragment.isTimerRunning = value;
        return value;
    }

    static void access$1600(PhoneRegisterFragment fragment) {
        fragment.showPasswordStep();
    }

    /**
     * Returns the field as stored. It is null until phoneNumber has been assigned.
     */
    static String access$1700(PhoneRegisterFragment fragment) {
        return fragment.phoneNumber;
    }

    static void access$1800(PhoneRegisterFragment fragment) {
        fragment.startCountdown();
    }

    static void access$1900(PhoneRegisterFragment fragment) {
        fragment.cancelCountdown();
    }

    /**
     * Null until the loginButton field has been assigned.
     */
    static Button access$2000(PhoneRegisterFragment fragment) {
        return fragment.loginButton;
    }

    static void access$2100(PhoneRegisterFragment fragment) {
        fragment.showProtocol();
    }

    /**
     * 开始60秒倒计时
     */
    private void startCountdown() {
        // Shares the one SingleManager instance with PhoneLoginFragment. A countdown here and one
        // there are therefore not independent.
        SingleManager.getInstance().start(60, this);
    }

    private void registerCallback() {
        // Rebinds the shared timer's listener to this instance without passing a duration.
        SingleManager.getInstance().setListener(this);
    }

    private void cancelCountdown() {
        // Acts on the shared instance, so it reaches a countdown started from either phone
        // fragment.
        SingleManager.getInstance().cancel();
    }

    /**
     * 做一些失败的处理
     */
    private void handleRegisterFailure() {
        JniLib1611235744.cV(this, 1616);
    }

    private void sendVerifyCode() {
        JniLib1611235744.cV(this, 1617);
    }

    /**
     * 验证用户输入
     * 
     * @param isPhone
     *            是否需要验证手机号码
     * @param isCode
     *            是否需要验证验证码
     */
    private boolean validateInput(boolean isPhone, boolean isCode) {
        // Either flag may be false to skip checking that field. The boolean result is passed
        // straight back.
        return JniLib1611235744.cZ(this, isPhone, isCode, 1618);
    }

    private void handleFocusChange(View v, boolean hasFocus) {
        // Same arguments as onFocusChange below, but dispatched under its own number, 1619 rather
        // than 1613.
        JniLib1611235744.cV(this, v, hasFocus, 1619);
    }

    private void onRegisterSuccess(LoginRecord record) {
        JniLib1611235744.cV(this, record, 1620);
    }

    /**
     * 显示编辑手机号码状态的UI
     */
    private void showEditPhoneNumber() {
        JniLib1611235744.cV(this, 1621);
    }

    /**
     * 重置验证码UI
     */
    private void resetCountdownView() {
        JniLib1611235744.cV(this, 1622);
    }

    private void updateAgreement() {
        JniLib1611235744.cV(this, 1623);
    }

    /**
     * 弹出游戏用户协议界面
     */
    private void showProtocol() {
        JniLib1611235744.cV(this, 1624);
    }

    /**
     * 显示补充注册信息界面
     */
    private void showPasswordStep() {
        JniLib1611235744.cV(this, 1625);
    }

    /**
     * 生成协议的带样式文本
     */
    private Spannable buildAgreementText() {
        // The cast assumes a Spannable comes back. Null passes through, and any other type throws
        // ClassCastException.
        return (Spannable) JniLib1611235744.cL(this, 1626);
    }

    private void enableRegisterButton() {
        JniLib1611235744.cV(this, 1627);
    }

    private void register() {
        JniLib1611235744.cV(this, 1628);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 1603);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        JniLib1611235744.cV(this, rootView, savedInstanceState, 1604);
    }

    @Override
    public void onTick2(int seconds) {
        JniLib1611235744.cV(this, seconds, 1605);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 1606);
    }

    @Override
    public String getPageName() {
        // The cast assumes a String. Null passes through, and any other type throws
        // ClassCastException.
        return (String) JniLib1611235744.cL(this, 1607);
    }

    @Override
    public void onBackPressed() {
        JniLib1611235744.cV(this, 1608);
    }

    @Override
    protected String getLayoutResName() {
        // Same cast rule as getPageName.
        return (String) JniLib1611235744.cL(this, 1609);
    }

    /**
     * 勾选是否同意这个服务协议
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        JniLib1611235744.cV(this, buttonView, isChecked, 1610);
    }

    @Override
    public void onClick(View v) {
        JniLib1611235744.cV(this, v, 1611);
    }

    @Override
    public void onFinish() {
        JniLib1611235744.cV(this, 1612);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        JniLib1611235744.cV(this, v, hasFocus, 1613);
    }

    @Override
    public void onPrepare() {
        JniLib1611235744.cV(this, 1614);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 1615);
    }

}

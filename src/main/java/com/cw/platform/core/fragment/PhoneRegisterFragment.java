package com.cw.platform.core.fragment;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.cw.platform.core.activity.SetPswActivity;
import com.cw.platform.core.bean.LoginRecord;
import com.cw.platform.core.facade.AccountApi;
import com.cw.platform.core.util.CountdownTimer;
import com.cw.platform.core.util.SingleManager;
import com.cw.platform.core.util.StringUtils;

/**
 * 手机登录注册页面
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
    private TextView   sendCodeButton;
    private Button      registerButton;
    private CheckBox     agreeCheckBox;
    private TextView     protocolText;
    private View     agreementLayout;
    private Button       gotoLoginButton;
    private View protocolLayout;
    private View  passwordLayout;
    /**
     * The account that the phone registration made; it gets its password on the next page.
     */
    private String registeredAccount;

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
     * Null until the registerButton field has been assigned.
     */
    static Button access$2000(PhoneRegisterFragment fragment) {
        return fragment.registerButton;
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
        dismissLoadingDialog();
        setButtonState(registerButton, true);
    }

    private void sendVerifyCode() {
        // A code is on its way until the countdown is over.
        if (isTimerRunning || !validateInput(true, false)) {
            return;
        }
        hideSoftKeyboard();
        phoneNumber = getText(phoneInput).trim();
        // The button is held from now: through the answer, then through the countdown.
        onPrepare();
        showLoading();
        // The code goes to the phone typed; no account, user id or extra data goes with it.
        AccountApi.sendSmsCode(activity, 0, null, phoneNumber, null, 0, new PhoneRegisterFragment$3(this));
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
        // Either flag may be false to skip checking that field. The first failure shows its tip.
        if (isPhone) {
            String phone = getText(phoneInput).trim();
            if (StringUtils.isEmpty(phone)) {
                showPopup(phoneInput, getString("cw_input_error_phone_empty"));
                return false;
            }
            // A mainland mobile number: 11 digits starting with 1.
            if (!phone.matches("1\\d{10}")) {
                showPopup(phoneInput, getString("cw_input_error_phone_format_wrong"));
                return false;
            }
        }
        if (isCode && StringUtils.isEmpty(getText(codeInput).trim())) {
            showPopup(codeInput, getString("cw_input_error_code_empty"));
            return false;
        }
        return true;
    }

    /**
     * The bar of the field that has the focus is drawn with a stroke.
     */
    private void handleFocusChange(View v, boolean hasFocus) {
        View bar = v == phoneInput ? phoneLayout : codeLayout;
        if (bar != null) {
            bar.setBackground(getDrawable(hasFocus ? "cw_shape_input_bar_stroke" : "cw_shape_input_bar"));
        }
    }

    private void onRegisterSuccess(LoginRecord record) {
        dismissLoadingDialog();
        cancelCountdown();
        registeredAccount = record.getUsername();
    }

    /**
     * 显示编辑手机号码状态的UI
     */
    private void showEditPhoneNumber() {
        phoneInput.setEnabled(true);
        phoneInput.requestFocus();
        phoneInput.setSelection(getText(phoneInput).length());
    }

    /**
     * 重置验证码UI
     */
    private void resetCountdownView() {
        isTimerRunning = false;
        sendCodeButton.setEnabled(true);
        sendCodeButton.setText(getString("cw_get_code"));
    }

    private void updateAgreement() {
        isAgreed = agreeCheckBox.isChecked();
        enableRegisterButton();
    }

    /**
     * 弹出游戏用户协议界面
     */
    private void showProtocol() {
        showCustomDialog(getString("cw_user_agreement_title"), getString("cw_user_agreement_content"),
                getString("cw_got_it"), null);
    }

    /**
     * 显示补充注册信息界面
     */
    private void showPasswordStep() {
        // The record names the account but not its user id, so none is given; the account is
        // found by its name.
        SetPswActivity.start(activity, 0, registeredAccount);
        finishActivity();
    }

    /**
     * 生成协议的带样式文本
     */
    private Spannable buildAgreementText() {
        // Only the agreement name, after the lead-in text, takes the tap.
        String prefix = getString("cw_agree_to_register");
        SpannableString text = new SpannableString(prefix + getString("cw_user_agreement"));
        text.setSpan(new PhoneRegisterFragment$5(this), prefix.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * The button looks enabled with the agreement accepted and a code typed. It still takes
     * clicks, so a click can point at what is missing.
     */
    private void enableRegisterButton() {
        setButtonState(registerButton, isAgreed && !StringUtils.isEmpty(getText(codeInput)));
    }

    private void register() {
        if (!validateInput(true, true)) {
            return;
        }
        if (!isAgreed) {
            showToast(getString("cw_user_agreement_tip"));
            // The highlight behind the agreement blinks twice, then hides again.
            Drawable highlight = agreementLayout.getBackground();
            ObjectAnimator animator = ObjectAnimator.ofInt(highlight, "alpha", 0, 255, 0, 255, 0);
            animator.setDuration(800);
            animator.addListener(new PhoneRegisterFragment$6(this, highlight));
            animator.start();
            return;
        }
        hideSoftKeyboard();
        phoneNumber = getText(phoneInput).trim();
        verifyCode = getText(codeInput).trim();
        showLoading();
        setButtonState(registerButton, false);
        AccountApi.registerByPhone(activity, phoneNumber, verifyCode, new PhoneRegisterFragment$4(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            phoneNumber = savedInstanceState.getString(SAVE_PHONE_KEY);
            verifyCode = savedInstanceState.getString(SAVE_CODE_KEY);
        }
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        phoneInput = findViewByName(rootView, "cw_register_phone_et");
        phoneLayout = (View) phoneInput.getParent();
        codeInput = findViewByName(rootView, "cw_register_code_et");
        codeLayout = (View) codeInput.getParent();
        sendCodeButton = findViewByName(rootView, "cw_register_get_code_btn");
        agreementLayout = findViewByName(rootView, "cw_ua_bar");
        agreeCheckBox = findViewByName(rootView, "cw_register_phone_ua_cb");
        protocolText = findViewByName(rootView, "cw_register_phone_ua_tv");
        registerButton = findViewByName(rootView, "cw_phone_register_btn");
        gotoLoginButton = findViewByName(rootView, "cw_goto_login_btn");
        if (!StringUtils.isEmpty(phoneNumber)) {
            phoneInput.setText(phoneNumber);
        }
        if (!StringUtils.isEmpty(verifyCode)) {
            codeInput.setText(verifyCode);
        }
        protocolText.setText(buildAgreementText());
        // Without a movement method the span in the text never gets the tap.
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        // The highlight behind the agreement is hidden until it is asked for.
        agreementLayout.getBackground().setAlpha(0);
        phoneInput.addTextChangedListener(new PhoneRegisterFragment$1(this));
        codeInput.addTextChangedListener(new PhoneRegisterFragment$2(this));
        phoneInput.setOnFocusChangeListener(this);
        codeInput.setOnFocusChangeListener(this);
        agreeCheckBox.setOnCheckedChangeListener(this);
        sendCodeButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        gotoLoginButton.setOnClickListener(this);
    }

    @Override
    public void onTick(int seconds) {
        sendCodeButton.setText(getFormattedString("cw_get_code_count_down_text", seconds));
    }

    /**
     * A countdown started before the page was recreated reports here again.
     */
    @Override
    protected void initPage(Bundle savedInstanceState) {
        registerCallback();
        updateAgreement();
        showEditPhoneNumber();
    }

    @Override
    public String getPageName() {
        return FRAGMENT_NAME;
    }

    /**
     * Back leads to the account register page.
     */
    @Override
    public void onBackPressed() {
        hideSoftKeyboard();
        showFragmentByName(AccountRegisterFragment.FRAGMENT_TAG);
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_register_by_phone";
    }

    /**
     * 勾选是否同意这个服务协议
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        updateAgreement();
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        if (v == sendCodeButton) {
            sendVerifyCode();
        } else if (v == registerButton) {
            register();
        } else if (v == gotoLoginButton) {
            // Back to the login page that opened the register pages.
            finishActivity();
        }
    }

    /**
     * The countdown is over: a new code may be asked for.
     */
    @Override
    public void onFinish() {
        resetCountdownView();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        handleFocusChange(v, hasFocus);
    }

    /**
     * The countdown starts: no new code until it is over.
     */
    @Override
    public void onPrepare() {
        sendCodeButton.setEnabled(false);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString(SAVE_PHONE_KEY, getText(phoneInput));
        savedInstanceState.putString(SAVE_CODE_KEY, getText(codeInput));
    }

}

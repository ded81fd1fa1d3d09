/*
 * Runs the page for logging in with a phone number and an SMS code. Send-code taps check the
 * number, disable the send button, request a code and start the countdown on success. Login taps
 * check both fields and call the phone login, which closes the page on success. The countdown
 * lives in a shared SingleManager timer rather than in the fragment, so initPage points it at the
 * current instance again after recreation. phoneNumber holds the number last used, and the phone
 * watcher empties the code field once the typed number differs from it.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.facade.AccountApi;
import com.cw.platform.core.facade.StatusManager;
import com.cw.platform.core.util.CountdownTimer;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.SingleManager;
import com.cw.platform.core.util.StringUtils;

/**
 * 手机登录注册页面
 */
public class PhoneLoginFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener,
        CountdownTimer.CountdownListener {

    public static final String FRAGMENT_NAME = "PhoneLoginFragment";
    /**
     * The keys under which onSaveInstanceState stores both fields' text and initData reads it
     * back.
     */
    private static final String PHONE_KEY = "phone";
    private static final String CODE_KEY = "code";

    private static final String TAG = Logger.formatTag(FRAGMENT_NAME);
    /**
     * Trimmed number of the last code request or login, or the saved field text after recreation;
     * the phone watcher compares edits against it.
     */
    private String phoneNumber;
    /**
     * Only used to refill the code field and set the login button when the page is rebuilt.
     */
    private String verifyCode;
    private LinearLayout phoneLayout;
    private EditText phoneInput;
    private LinearLayout codeLayout;
    private EditText codeInput;
    private Button loginButton;
    private Button sendCodeButton;

    /**
     * These static methods let the watcher and callback classes reach private members; each one
     * forwards to a single field or method.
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

    static String access$1600(PhoneLoginFragment fragment) {
        return fragment.phoneNumber;
    }

    static void access$1700(PhoneLoginFragment fragment) {
        fragment.startCountdown();
    }

    static void access$1800(PhoneLoginFragment fragment) {
        fragment.cancelCountdown();
    }

    static Button access$1900(PhoneLoginFragment fragment) {
        return fragment.loginButton;
    }

    /**
     * 开始60秒倒计时
     */
    private void startCountdown() {
        // The timer is one shared instance, so it can outlive this fragment; this page gets its
        // onTick and onFinish calls.
        SingleManager.getInstance().start(60, this);
    }

    private void registerCallback() {
        // Points the running timer's reports at this instance without starting or stopping the
        // countdown.
        SingleManager.getInstance().setListener(this);
    }

    private void cancelCountdown() {
        SingleManager.getInstance().cancel();
    }

    /**
     * 重置界面状态
     */
    private void resetState() {
        // The code typed so far was sent to another number, so it no longer applies.
        codeInput.setText("");
        // Clearing the field also fires the code watcher, which sets the same off state.
        setButtonState(loginButton, false);
    }

    /**
     * 点击发送验证码按钮
     */
    private void sendVerifyCode() {
        // Only the number is checked here; the code field may still be empty.
        if (!validateInput(true, false)) {
            return;
        }
        hideSoftKeyboard();
        // Trimmed, so that typing a trailing space later still compares equal in the phone watcher
        // and does not clear the code.
        phoneNumber = getText(phoneInput).trim();
        // The button is held from now: through the answer, then through the countdown.
        onPrepare();
        showLoading();
        // The code goes to the phone typed; no account, user id or extra data goes with it.
        AccountApi.sendSmsCode(activity, 0, null, phoneNumber, null, 0, new PhoneLoginFragment$3(this));
    }

    /**
     * 验证用户输入
     *
     * @param isPhone 是否需要验证手机号码
     * @param isCode  是否需要验证验证码
     */
    private boolean validateInput(boolean isPhone, boolean isCode) {
        // Either flag may be false to skip checking that field. The first failure shows its tip.
        if (isPhone) {
            // The number is trimmed before the checks, so " 12345678901 " passes the same as
            // without spaces.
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
        // The code only has to be non-empty; its length and digits are left to the server.
        if (isCode && StringUtils.isEmpty(getText(codeInput).trim())) {
            showPopup(codeInput, getString("cw_input_error_code_empty"));
            return false;
        }
        return true;
    }

    /**
     * The bar of the field that has the focus is drawn with a stroke.
     */
    private void handleFocusChange(View view, boolean hasFocus) {
        // Only the two inputs register this listener, so any view other than the phone field
        // stands for the code field.
        View bar = view == phoneInput ? phoneLayout : codeLayout;
        if (bar != null) {
            bar.setBackground(getDrawable(hasFocus ? "cw_shape_input_bar_stroke" : "cw_shape_input_bar"));
        }
    }

    /**
     * 登录成功的界面状态
     */
    private void onLoginSuccess(UserData userData) {
        dismissLoadingDialog();
        // The countdown is stopped so the shared timer stops calling this page as it closes.
        cancelCountdown();
        // The login is over: the SDK goes on with the logged-in user and the page closes.
        StatusManager.getInstance().start(activity, null);
        finishActivity();
    }

    /**
     * 点击登录按钮
     */
    private void login() {
        if (!validateInput(true, true)) {
            return;
        }
        hideSoftKeyboard();
        phoneNumber = getText(phoneInput).trim();
        verifyCode = getText(codeInput).trim();
        showLoading();
        // The button stays off until handleFailure turns it back on after an error.
        setButtonState(loginButton, false);
        AccountApi.loginByPhone(activity, phoneNumber, verifyCode, false, new PhoneLoginFragment$4(this));
    }

    /**
     * 处理网络请求出现的错误
     */
    private void handleFailure() {
        dismissLoadingDialog();
        // The countdown is left running, so the code already sent can still be typed and tried
        // again.
        setButtonState(loginButton, true);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // On first creation there is no saved state, so both fields start empty.
        if (savedInstanceState != null) {
            phoneNumber = savedInstanceState.getString(PHONE_KEY);
            verifyCode = savedInstanceState.getString(CODE_KEY);
        }
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        phoneInput = findViewByName(rootView, "cw_phone_login_phone_et");
        // The phone bar is the field's parent, while the code bar has its own id.
        phoneLayout = (LinearLayout) phoneInput.getParent();
        codeLayout = findViewByName(rootView, "cw_phone_login_get_code_bar");
        codeInput = findViewByName(rootView, "cw_phone_login_code_et");
        sendCodeButton = findViewByName(rootView, "cw_phone_login_get_code_btn");
        loginButton = findViewByName(rootView, "cw_phone_login_btn");
        if (!StringUtils.isEmpty(phoneNumber)) {
            phoneInput.setText(phoneNumber);
        }
        if (!StringUtils.isEmpty(verifyCode)) {
            codeInput.setText(verifyCode);
        }
        // The button starts on only when a saved code was put back into the field.
        setButtonState(loginButton, !StringUtils.isEmpty(verifyCode));
        // Watchers are added after the text is restored, so the restore neither closes a tip nor
        // clears the code.
        phoneInput.addTextChangedListener(new PhoneLoginFragment$1(this));
        codeInput.addTextChangedListener(new PhoneLoginFragment$2(this));
        phoneInput.setOnFocusChangeListener(this);
        codeInput.setOnFocusChangeListener(this);
        findViewByName(rootView, "cw_phone_login_back_btn").setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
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
    }

    @Override
    public String getPageName() {
        return FRAGMENT_NAME;
    }

    /**
     * Back leads to the account login page, where back closes the login.
     */
    @Override
    public void onBackPressed() {
        hideSoftKeyboard();
        showFragmentByName(AccountLoginFragment.FRAGMENT_TAG);
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_login_by_phone";
    }

    @Override
    public void onClick(View v) {
        if (v == sendCodeButton) {
            // isFastClick drops repeated taps, so one request goes out per tap burst.
            if (!isFastClick()) {
                sendVerifyCode();
            }
        } else if (v == loginButton) {
            if (!isFastClick()) {
                login();
            }
        } else {
            // Besides the two buttons only the back button is registered, so every other click
            // goes back.
            onBackPressed();
        }
    }

    /**
     * The countdown is over: a new code may be asked for.
     */
    @Override
    public void onFinish() {
        sendCodeButton.setEnabled(true);
        sendCodeButton.setText(getString("cw_get_code"));
        setButtonState(sendCodeButton, true);
    }

    /**
     * 处理输入框获取/失去焦点事件
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        handleFocusChange(view, hasFocus);
    }

    /**
     * The countdown starts: no new code until it is over.
     */
    @Override
    public void onPrepare() {
        sendCodeButton.setEnabled(false);
        setButtonState(sendCodeButton, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The current field text is saved, not the last sent number, so after recreation the
        // restored number counts as the one the code went to.
        outState.putString(PHONE_KEY, getText(phoneInput));
        outState.putString(CODE_KEY, getText(codeInput));
    }

}

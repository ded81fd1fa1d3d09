/*
 * First step of recovering the pay password: shows the bound phone masked, sends an SMS code to it
 * and checks the code the user types. initPage sends users without a bound phone to a dialog that
 * leads to binding; otherwise it makes this fragment the listener of the countdown held by
 * SingleManager. The send-code button calls AccountApi.sendSmsCode with FindPayPswStep1Fragment$2,
 * which starts the countdown; its onPrepare, onTick and onFinish callbacks drive the button's
 * state and text. The next button calls AccountApi.verifyCode with FindPayPswStep1Fragment$3,
 * which moves on to step 2.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.facade.AccountApi;
import com.cw.platform.core.util.CountdownTimer;
import com.cw.platform.core.util.SingleManager;
import com.cw.platform.core.util.StringUtils;

/**
 * APP 找回支付密码第一步
 */
public class FindPayPswStep1Fragment extends BaseFragment implements TextWatcher, View.OnClickListener, CountdownTimer.CountdownListener {
    public static final String FRAGMENT_NAME = "FindPayPswStep1Fragment";
    /**
     * Bundle key for the typed code, written in onSaveInstanceState and read in initData.
     */
    private static final String KEY_CODE = "code";

    /**
     * Last text read from the input by checkInput. setupViews puts it back into the input, and it
     * is passed on to step 2.
     */
    private String code;
    private EditText codeInput;
    private Button sendCodeButton;
    private TextView phoneText;
    private Button nextButton;

    /**
     * Entry points for FindPayPswStep1Fragment$2 and $3, which start or stop the countdown and
     * read code and sendCodeButton.
     */
    static void access$1300(FindPayPswStep1Fragment fragment) {
        fragment.startCountdown();
    }

    static void access$1400(FindPayPswStep1Fragment fragment) {
        fragment.stopCountdown();
    }

    static String access$1500(FindPayPswStep1Fragment fragment) {
        return fragment.code;
    }

    static Button access$1600(FindPayPswStep1Fragment fragment) {
        return fragment.sendCodeButton;
    }

    private void setupViews() {
        codeInput.setText(code);
        // The next button starts enabled only if a restored code is non-empty.
        setButtonState(nextButton, checkInput(false));
    }

    @Override
    protected void initData(Bundle bundle) {
        code = null == bundle ? null : bundle.getString(KEY_CODE);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        phoneText = findViewByName(rootView, "cw_find_pay_psw_phone_tv");
        codeInput = findViewByName(rootView, "cw_find_pay_psw_code_et");
        sendCodeButton = findViewByName(rootView, "cw_find_pay_psw_get_code_btn");
        nextButton = findViewByName(rootView, "cw_find_pay_psw_next_step_btn");
        setupViews();
        bindListeners();
    }

    private void startCountdown() {
        // Starts a 60-second countdown held by SingleManager's single instance, with this fragment
        // as its listener.
        SingleManager.getInstance().start(60, this);
    }

    private void registerCodeListener() {
        // Makes this fragment the listener of the countdown held by SingleManager without starting
        // one.
        SingleManager.getInstance().setListener(this);
    }

    private void stopCountdown() {
        SingleManager.getInstance().cancel();
    }

    @Override
    public void onTick(int secondsLeft) {
        // Shows the seconds left on the send-code button while the countdown runs.
        sendCodeButton.setText(getFormattedString("cw_get_code_count_down_text", secondsLeft));
    }

    private void resetCodeState() {
        sendCodeButton.setText(getString("cw_get_code"));
        setButtonState(sendCodeButton, true);
    }

    /**
     * Also copies the input's text into code, so every call updates the value step 2 will receive.
     * The popup shows only when showIndicator is true, as for the next button; typing calls it
     * silently.
     */
    private boolean checkInput(boolean showIndicator) {
        code = codeInput.getText().toString();
        if (StringUtils.isEmpty(code)) {
            if (showIndicator) {
                showPopup(codeInput, getString("cw_input_error_code_empty"));
            }
            return false;
        }
        return true;
    }

    private void bindListeners() {
        codeInput.addTextChangedListener(this);
        sendCodeButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        dismissPopup();
    }

    @Override
    protected void initPage(Bundle outState) {
        UserData data = DataManager.getInstance().getUserData(activity);
        // Without a phone no code can be sent, so the page stops after the dialog and no countdown
        // listener is set.
        if (null == data || StringUtils.isEmpty(data.getPhone())) {
            // The code goes to a bound phone, so one is bound first.
            showSureDialog(getString("cw_bind_to_enable_pay_psw"), new FindPayPswStep1Fragment$1(this));
            return;
        }
        // Masks part of the number with StringUtils.maskChars, using 3 and 4, before showing it.
        phoneText.setText(StringUtils.maskChars(data.getPhone(), 3, 4));
        registerCodeListener();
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
        return "cw_fragment_find_pay_psw_step_1";
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        if (v == sendCodeButton) {
            sendCode();
        } else if (v == nextButton && checkInput(true)) {
            // The code is checked before the new pay password is asked for.
            showLoading();
            // The code is checked against the bound phone, which is read again here.
            UserData data = DataManager.getInstance().getUserData(activity);
            AccountApi.verifyCode(activity, data.getPhone(), code, new FindPayPswStep1Fragment$3(this));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the typed code so it survives recreation; setupViews puts it back.
        outState.putString(KEY_CODE, codeInput.getText().toString());
        super.onSaveInstanceState(outState);
    }

    private void sendCode() {
        UserData data = DataManager.getInstance().getUserData(activity);
        showLoading();
        // Loading is dismissed in FindPayPswStep1Fragment$2 on both outcomes.
        AccountApi.sendSmsCode(activity, 0, null, data.getPhone(), null, 0, new FindPayPswStep1Fragment$2(this, data));
    }

    /**
     * onPrepare, onTick and onFinish are this fragment's CountdownTimer.CountdownListener
     * callbacks.
     */
    @Override
    public void onFinish() {
        // When the countdown ends, the button gets its label back and is enabled again.
        resetCodeState();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The next button follows each edit: it is enabled only while the code field is non-empty.
        setButtonState(nextButton, checkInput(false));
    }

    @Override
    public void onPrepare() {
        // Called as a countdown begins; the send-code button stays off until onFinish.
        setButtonState(sendCodeButton, false);
    }
}

/*
 * Drives the page that turns the pay password off with an SMS code and a password. initPage stops
 * at a bind dialog when the account has no phone; otherwise it shows the masked phone, makes this
 * page the shared SingleManager timer's listener and sets the submit button from a silent check.
 * The send button requests a code through PayPswDisablingFragment$2, which starts or cancels the
 * countdown; submit validates with popups and calls SdkApi.queryByNameTriple with
 * PayPswDisablingFragment$3, which moves to PayPswDisabledFragment. Typed text survives recreation
 * through onSaveInstanceState, initData and initViews.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.facade.AccountApi;
import com.cw.platform.core.util.CountdownTimer;
import com.cw.platform.core.util.SingleManager;
import com.cw.platform.core.util.StringUtils;

/**
 * 停用页
 */
public class PayPswDisablingFragment extends BaseFragment implements
		TextWatcher, View.OnClickListener, CountdownTimer.CountdownListener {

	public static final String PAGE_NAME = "PayPswDisablingFragment";
	private static final String INPUT_CODE_KEY = "input_code";
	private static final String PASSWORD_KEY = "password";

	private Button sendCodeButton, submitButton;
	private TextView phoneText;
	private EditText codeInput, passwordInput;
	/**
	 * Last values read by validateInput or restored by initData; submitCode sends these fields,
	 * not the EditText contents.
	 */
	private String code, password;

	static void access$1300(PayPswDisablingFragment fragment) {
		fragment.startCountdown();
	}

	static void access$1400(PayPswDisablingFragment fragment) {
		fragment.stopCountdown();
	}

	static Button access$1500(PayPswDisablingFragment fragment) {
		return fragment.submitButton;
	}

	private void startCountdown() {
		// The timer is held by the SingleManager singleton rather than this fragment, which is why
		// PayPswDisabledFragment can cancel it later.
		SingleManager.getInstance().start(60, this);
	}
	private void registerTimerListener() {
		SingleManager.getInstance().setListener(this);
	}
	private void stopCountdown() {
		SingleManager.getInstance().cancel();
	}

	/**
	 * 验证输入
	 *
	 * @param showError 是否显示错误提示
	 * @return true 则有效
	 */
	private boolean validateInput(boolean showError) {
		code = codeInput.getText().toString();
		password = passwordInput.getText().toString();
		// Checks stop at the first failure, so only one popup shows: an empty code is reported
		// even if the password is also wrong.
		if (StringUtils.isEmpty(code)) {
            if (showError) {
				showPopup(codeInput, getString("cw_input_error_code_empty"));
            }
			return false;
		}
		// Length must be 6 to 20 inclusive: "12345" fails, "123456" passes.
		if (StringUtils.isEmpty(password) || password.length() < 6 || password.length() > 20) {
            if (showError) {
				showPopup(passwordInput, getString("cw_tip_input_pay_psw"));
            }
			return false;
		}
		char[] chars = password.toCharArray();
		// 只允许 Latin-1 范围内的字符
		for (char ch : chars) {
			// Each char must be at most 255: 'é' (233) passes, '中' (20013) fails.
			if (ch > 255) {
                if (showError) {
					showPopup(passwordInput, getString("cw_input_error_password_format_wrong"));
                }
                return false;
			}
		}
		return !isCounting();

	}

	private void requestVerifyCode() {
		// The code goes to the phone bound to the account.
		UserData data = DataManager.getInstance().getUserData(activity);
		showLoading();
		AccountApi.sendSmsCode(activity, 0, null, data.getPhone(), null, 0, new PayPswDisablingFragment$2(this, data));
	}

	private void goBack() {
		showFragmentByName(PayPswEnabledFragment.PAGE_NAME);
	}

	private void bindTimer() {
		registerTimerListener();
	}

	private void submitCode() {
		if (!validateInput(true)) {
		    return;
		}
		showLoading();
		UserData data = DataManager.getInstance().getUserData(activity);
		SdkApi.queryByNameTriple(activity, data.getPhone(), code, password, new PayPswDisablingFragment$3(this));
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		if (null != savedInstanceState) {
		    code = savedInstanceState.getString(INPUT_CODE_KEY);
		    password = savedInstanceState.getString(PASSWORD_KEY);
		}
	}

	@Override
	protected void initViews(View rootView, Bundle savedInstanceState) {
		phoneText = findViewByName(rootView, "cw_change_pay_psw_disabling_phone_tv");
		codeInput = findViewByName(rootView, "cw_change_pay_psw_disabling_code_et");
		passwordInput = findViewByName(rootView, "cw_change_pay_psw_disabling_psw_et");
		sendCodeButton = findViewByName(rootView, "cw_change_pay_psw_disabling_get_code_btn");
		submitButton = findViewByName(rootView, "cw_change_pay_psw_disabling_btn");
		// Inputs are filled before the text watchers are attached, so restoring saved text
		// triggers neither dismissPopup nor validation; this relies on initData having filled the
		// fields first.
		codeInput.setText(code);
		passwordInput.setText(password);
		codeInput.addTextChangedListener(this);
		passwordInput.addTextChangedListener(this);
		sendCodeButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void onTick(int seconds) {
		sendCodeButton.setText(getFormattedString("cw_get_code_count_down_text", seconds));
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
								  int after) {
		// Any edit clears a previous error popup before the text changes.
		dismissPopup();
	}

	@Override
	protected void initPage(Bundle savedInstanceState) {
		UserData data = DataManager.getInstance().getUserData(activity);
		// Without a bound phone nothing below runs: no masked number, no timer listener, no
		// submit-button state.
		if (null == data || StringUtils.isEmpty(data.getPhone())) {
		    showSureDialog(getString("cw_bind_to_enable_pay_psw"), new PayPswDisablingFragment$1(this));
		    return;
		}
		phoneText.setText(StringUtils.maskChars(data.getPhone(), 3, 4));
		// Makes this instance the shared timer's listener, so its callbacks reach this page's send
		// button.
		bindTimer();
		setButtonState(submitButton, validateInput(false));
	}

	@Override
	public String getPageName() {
		return PAGE_NAME;
	}

	@Override
	public void onBackPressed() {
		// Back returns to PayPswEnabledFragment in the same container instead of closing the
		// activity.
		goBack();
	}

	@Override
	protected String getLayoutResName() {
		return "cw_fragment_change_pay_psw_disabling";
	}

	@Override
	public void onClick(View v) {
		if (isFastClick()) {
		    return;
		}
		if (v == sendCodeButton) {
		    requestVerifyCode();
		} else if (v == submitButton) {
		    submitCode();
		}
	}

	@Override
	public void onFinish() {
		sendCodeButton.setText(getString("cw_get_code"));
		setButtonState(sendCodeButton, true);
	}

	@Override
	public void onPrepare() {
		// The send button stays disabled from onPrepare until onFinish resets its label and
		// enables it.
		setButtonState(sendCodeButton, false);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putString(INPUT_CODE_KEY, codeInput.getText().toString());
		outState.putString(PASSWORD_KEY, passwordInput.getText().toString());
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Re-validates silently on every change in either input, so the submit button follows the
		// form.
		setButtonState(submitButton, validateInput(false));
	}

}

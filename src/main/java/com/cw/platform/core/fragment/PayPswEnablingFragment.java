/*
 * Drives the page that sets a first pay password from an SMS code, a password and its
 * confirmation. initPage sends users without a bound phone to a bind dialog; otherwise it shows
 * the masked phone, makes this page the shared SingleManager timer's listener and sets the submit
 * button from a silent check. The send button requests a code via PayPswEnablingFragment$2, which
 * starts or cancels the countdown of 60; submit validates with popups and calls
 * SdkApi.submitByThreeNames, whose PayPswEnablingFragment$3 switches to PayPswEnabledFragment on
 * success. All three inputs are saved and restored across recreation.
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
 * 设置支付密码页
 */
public class PayPswEnablingFragment extends BaseFragment implements
		TextWatcher, View.OnClickListener, CountdownTimer.CountdownListener {

	public static final String PAGE_NAME = "PayPswEnablingFragment";
	private static final String CONFIRM_KEY = "confirm";
	private static final String INPUT_CODE_KEY = "input_code";
	private static final String PASSWORD_KEY = "password";

	private Button sendCodeButton, submitButton;
	private TextView phoneText;
	private EditText codeInput, passwordInput,confirmInput;
	/**
	 * Copies of the inputs written by validateInput and initData; submitPsw sends code and
	 * password from here.
	 */
	private String code, password,confirmPsw;

	static void access$1300(PayPswEnablingFragment fragment) {
		fragment.startCountdown();
	}

	static void access$1400(PayPswEnablingFragment fragment) {
		fragment.stopCountdown();
	}

	/**
	 * Lets PayPswEnablingFragment$3 enable the submit button again after a failed request.
	 */
	static Button access$1500(PayPswEnablingFragment fragment) {
		return fragment.submitButton;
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
        confirmPsw=confirmInput.getText().toString();
		// Checks stop at the first failure in this order: code, length, forbidden chars, chars
		// above 255, confirm match; only the first failing input gets a popup.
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
		// 判断新支付密码是否包含非法字符
		if (containsForbiddenChars(password)) {
			if (showError) {
				showPopup(passwordInput, getString("cw_input_error_account_forbidden_characters"));
			}
			return false;
		}
		// 判断新密码是否有特殊字符
		char[] chars = password.toCharArray();
		for (char ch : chars) {
			if (ch > 255) {
                if (showError) {
					showPopup(passwordInput, getString("cw_input_error_password_format_wrong"));
                }
                return false;
			}
		}
		// 验证新密码和确认密码输入是否一致
		if (!password.equals(confirmPsw)) {
			if (showError) {
				showPopup(confirmInput, getString("cw_input_error_psw_not_same"));
			}
			return false;
		}
		return !isCounting();

	}

	private void startCountdown() {
		// The countdown lives in the SingleManager singleton, the same one PayPswDisablingFragment
		// and PayPswDisabledFragment start and cancel.
		SingleManager.getInstance().start(60, this);
	}
	private void registerTimerListener() {
		SingleManager.getInstance().setListener(this);
	}
	private void stopCountdown() {
		SingleManager.getInstance().cancel();
	}

	private void requestVerifyCode() {
		// The code goes to the phone bound to the account.
		UserData data = DataManager.getInstance().getUserData(activity);
		showLoading();
		// The zeros and nulls are passed as they stand; the phone number is the only value taken
		// from the account.
		AccountApi.sendSmsCode(activity, 0, null, data.getPhone(), null, 0, new PayPswEnablingFragment$2(this, data));
	}

	private void bindTimer() {
		registerTimerListener();
	}

	private void goBack() {
		finishActivity();
	}

	private void submitPsw() {
		if (!validateInput(true)) {
		    return;
		}
		showLoading();
		UserData data = DataManager.getInstance().getUserData(activity);
		// Identifies the account by phone, with the code and new password as read by validateInput
		// just above.
		SdkApi.submitByThreeNames(activity, data.getPhone(), code, password, new PayPswEnablingFragment$3(this));
	}

	private boolean containsForbiddenChars(String value) {
		for (char c : value.toCharArray()) {
		    // Rejects whitespace, comma, quotes and backslash: "pass,123" fails, "pass_123"
		    // passes.
		    if (Character.isWhitespace(c) || c == ',' || c == '\'' || c == '"' || c == '\\') {
		        return true;
		    }
		}
		return false;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		if (null != savedInstanceState) {
		    code = savedInstanceState.getString(INPUT_CODE_KEY);
		    password = savedInstanceState.getString(PASSWORD_KEY);
		    confirmPsw = savedInstanceState.getString(CONFIRM_KEY);
		}
	}

	@Override
	protected void initViews(View rootView, Bundle savedInstanceState) {
		phoneText = findViewByName(rootView, "cw_change_pay_psw_enabling_phone_tv");
		codeInput = findViewByName(rootView, "cw_change_pay_psw_enabling_code_et");
		passwordInput = findViewByName(rootView, "cw_change_pay_psw_enabling_psw_et");
		confirmInput = findViewByName(rootView, "cw_change_pay_psw_enabling_confirm_et");
		sendCodeButton = findViewByName(rootView, "cw_change_pay_psw_enabling_get_code_btn");
		submitButton = findViewByName(rootView, "cw_change_pay_psw_enabling_enable_btn");
		// Restored text is set before the watchers are attached, so it neither clears popups nor
		// runs validation.
		codeInput.setText(code);
		passwordInput.setText(password);
		confirmInput.setText(confirmPsw);
		codeInput.addTextChangedListener(this);
		passwordInput.addTextChangedListener(this);
		confirmInput.addTextChangedListener(this);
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
		dismissPopup();
	}

	@Override
	protected void initPage(Bundle savedInstanceState) {
		UserData data = DataManager.getInstance().getUserData(activity);
		if (null == data || StringUtils.isEmpty(data.getPhone())) {
		    // The code that sets a pay password goes to a bound phone, so one is bound first.
		    showSureDialog(getString("cw_bind_to_enable_pay_psw"), new PayPswEnablingFragment$1(this));
		    return;
		}
		phoneText.setText(StringUtils.maskChars(data.getPhone(), 3, 4));
		// Registers this page as the shared timer's listener, so the countdown's callbacks update
		// this page's send button.
		bindTimer();
		setButtonState(submitButton, validateInput(false));
	}

	@Override
	public String getPageName() {
		return PAGE_NAME;
	}

	@Override
	public void onBackPressed() {
		// Back closes the whole activity, unlike the disabling page, which returns to
		// PayPswEnabledFragment.
		goBack();
	}

	@Override
	protected String getLayoutResName() {
		return "cw_fragment_change_pay_psw_enabling";
	}

	@Override
	public void onClick(View v) {
		if (isFastClick()) {
		    return;
		}
		if (v == sendCodeButton) {
		    requestVerifyCode();
		} else if (v == submitButton) {
		    submitPsw();
		}
	}

	@Override
	public void onFinish() {
		sendCodeButton.setText(getString("cw_get_code"));
		setButtonState(sendCodeButton, true);
	}

	@Override
	public void onPrepare() {
		// The send button stays disabled from onPrepare until onFinish restores its label and
		// enables it.
		setButtonState(sendCodeButton, false);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putString(INPUT_CODE_KEY, codeInput.getText().toString());
		outState.putString(PASSWORD_KEY, passwordInput.getText().toString());
		outState.putString(CONFIRM_KEY, confirmInput.getText().toString());
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// A change in any of the three inputs re-runs the silent validation.
		setButtonState(submitButton, validateInput(false));
	}

}

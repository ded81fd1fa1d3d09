package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;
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
	private TextView tipText;
	private EditText codeInput, passwordInput;
	private String code, password;

	/**
	 * Static entries that start or stop this fragment's countdown or return submitButton, which
	 * are all private.
	 */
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
		// The countdown is 60 and lives in SingleManager.getInstance(), not in the fragment; this
		// fragment is passed as its listener.
		SingleManager.getInstance().start(60, this);
	}
	private void registerTimerListener() {
		// Only swaps the listener and does not call start, so a running countdown keeps its
		// remaining time.
		SingleManager.getInstance().setListener(this);
	}
	private void stopCountdown() {
		// Cancels through the same shared instance that start used.
		SingleManager.getInstance().cancel();
	}

	/**
	 * 验证输入
	 *
	 * @param showError 是否显示错误提示
	 * @return true 则有效
	 */
	private boolean validateInput(boolean showError) {
		// The code and password fields are overwritten on every call, even when validation then
		// fails.
		code = codeInput.getText().toString();
		password = passwordInput.getText().toString();
		// The code is checked before the password, so with both wrong only the code popup appears.
		if (StringUtils.isEmpty(code)) {
            if (showError) {
				showPopup(codeInput, getString("cw_input_error_code_empty"));
            }
			return false;
		}
		// Length must be 6 to 20 inclusive: 5 or 21 characters fail, 6 and 20 pass.
		if (StringUtils.isEmpty(password) || password.length() < 6 || password.length() > 20) {
            if (showError) {
				showPopup(passwordInput, getString("cw_tip_input_pay_psw"));
            }
			return false;
		}
		char[] chars = password.toCharArray();
		// 只允许 Latin-1 范围内的字符
		for (char ch : chars) {
			// Any char above 255, outside Latin-1, rejects the whole password; for example
			// "abc123" passes, while a CJK character anywhere fails.
			if (ch > 255) {
                if (showError) {
					showPopup(passwordInput, getString("cw_input_error_password_format_wrong"));
                }
                return false;
			}
		}
		// Every check passed, yet this returns false while isCounting() is true, and no popup is
		// shown for that case.
		return !isCounting();

	}

	private void requestVerifyCode() {
		JniLib1611235744.cV(this, 1522);
	}

	private void goBack() {
		JniLib1611235744.cV(this, 1523);
	}

	private void bindTimer() {
		JniLib1611235744.cV(this, 1524);
	}

	private void submitCode() {
		JniLib1611235744.cV(this, 1525);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 1509);
	}

	@Override
	protected void initViews(View rootView, Bundle savedInstanceState) {
		JniLib1611235744.cV(this, rootView, savedInstanceState, 1510);
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void onTick2(int seconds) {
		JniLib1611235744.cV(this, seconds, 1511);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
								  int after) {
		JniLib1611235744.cV(this, s, start, count, after, 1512);
	}

	@Override
	protected void initPage(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 1513);
	}

	@Override
	public String getPageName() {
		return (String) JniLib1611235744.cL(this, 1514);
	}

	@Override
	public void onBackPressed() {
		JniLib1611235744.cV(this, 1515);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1611235744.cL(this, 1516);
	}

	@Override
	public void onClick(View v) {
		JniLib1611235744.cV(this, v, 1517);
	}

	@Override
	public void onFinish() {
		JniLib1611235744.cV(this, 1518);
	}

	@Override
	public void onPrepare() {
		JniLib1611235744.cV(this, 1519);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		JniLib1611235744.cV(this, outState, 1520);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		JniLib1611235744.cV(this, s, start, before, count, 1521);
	}

}

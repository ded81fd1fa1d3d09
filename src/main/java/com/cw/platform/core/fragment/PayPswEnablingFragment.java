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
 * 设置支付密码页
 */
public class PayPswEnablingFragment extends BaseFragment implements
		TextWatcher, View.OnClickListener, CountdownTimer.CountdownListener {

	public static final String PAGE_NAME = "PayPswEnablingFragment";
	private static final String CONFIRM_KEY = "confirm";
	private static final String INPUT_CODE_KEY = "input_code";
	private static final String PASSWORD_KEY = "password";

	private Button sendCodeButton, submitButton;
	private TextView tipText;
	private EditText codeInput, passwordInput,confirmInput;
	private String code, password,confirmPsw;

	/**
	 * Static entries that start or stop this fragment's countdown or return submitButton, which
	 * are all private.
	 */
	static void access$1300(PayPswEnablingFragment fragment) {
		fragment.startCountdown();
	}

	static void access$1400(PayPswEnablingFragment fragment) {
		fragment.stopCountdown();
	}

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
		// The code, password and confirmPsw fields are overwritten on every call, even when a
		// later check fails.
		code = codeInput.getText().toString();
		password = passwordInput.getText().toString();
        confirmPsw=confirmInput.getText().toString();
		// Order is code, password length, forbidden characters, Latin-1, confirm match, then
		// countdown; only the first failing check shows a popup.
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
			// Any char above 255 rejects the password; for example "abc123" passes, while a CJK
			// character anywhere fails.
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
		// Every check passed, yet this returns false while isCounting() is true, and no popup is
		// shown for that case.
		return !isCounting();

	}

	private void startCountdown() {
		// The countdown is 60 and lives in SingleManager.getInstance(); registerTimerListener
		// reattaches a listener without calling start.
		SingleManager.getInstance().start(60, this);
	}
	private void registerTimerListener() {
		SingleManager.getInstance().setListener(this);
	}
	private void stopCountdown() {
		SingleManager.getInstance().cancel();
	}

	private void requestVerifyCode() {
		JniLib1611235744.cV(this, 1560);
	}

	private void bindTimer() {
		JniLib1611235744.cV(this, 1561);
	}

	private void goBack() {
		JniLib1611235744.cV(this, 1562);
	}

	private void submitPsw() {
		JniLib1611235744.cV(this, 1563);
	}

	private boolean containsForbiddenChars(String value) {
		return JniLib1611235744.cZ(this, value, 1564);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 1547);
	}

	@Override
	protected void initViews(View rootView, Bundle savedInstanceState) {
		JniLib1611235744.cV(this, rootView, savedInstanceState, 1548);
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void onTick2(int seconds) {
		JniLib1611235744.cV(this, seconds, 1549);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		JniLib1611235744.cV(this, s, start, count, after, 1550);
	}

	@Override
	protected void initPage(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 1551);
	}

	@Override
	public String getPageName() {
		return (String) JniLib1611235744.cL(this, 1552);
	}

	@Override
	public void onBackPressed() {
		JniLib1611235744.cV(this, 1553);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1611235744.cL(this, 1554);
	}

	@Override
	public void onClick(View v) {
		JniLib1611235744.cV(this, v, 1555);
	}

	@Override
	public void onFinish() {
		JniLib1611235744.cV(this, 1556);
	}

	@Override
	public void onPrepare() {
		JniLib1611235744.cV(this, 1557);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		JniLib1611235744.cV(this, outState, 1558);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		JniLib1611235744.cV(this, s, start, before, count, 1559);
	}

}

package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.StringUtils;

/**
 * 设置密码页面
 */
public class SetPswActivity extends BaseActivity implements
		TextWatcher, View.OnClickListener, View.OnFocusChangeListener,
		CompoundButton.OnCheckedChangeListener {

	private static final String TAG = Logger.formatTag("SetPswActivity");

	/**
	 * Keys for the user id, account name and password values.
	 */
	public static final String USER_ID_KEY = "userid";
	public static final String USER_NAME_KEY = "username";
	public static final String KEY_PASSWORD = "password";

	private long userId;
	private String accountName;
	private String savedPassword;

	private LinearLayout passwordLayout;

	private EditText accountInput;
	private EditText passwordInput;

	private ImageView passwordToggle;
	private CheckBox showPasswordCheck;
	private Button submitButton;

	/**
	 * Static bridge that lets classes outside this one reach the private onUserDataLoaded.
	 */
	static void access$1300(SetPswActivity activity, UserData data) {
		activity.onUserDataLoaded(data);
	}

	/**
	 * Checks run in a fixed order, account first and then password, and stop at the first failure,
	 * so at most one tip is shown. With toastError false nothing is shown and only the result is
	 * returned.
	 */
	private boolean validateInput(boolean toastError) {
		String account = accountInput.getText().toString();

		// An empty account is reported as empty, not as too short, because this check runs before
		// the length check.
		if (StringUtils.isEmpty(account)) {
			if (toastError) {
				showTipPopup(accountInput, getString("cw_input_error_account_empty"));
			}
			return false;
		}

		// Accounts need at least 6 characters. There is no upper limit here; the format check
		// below decides the rest.
		if (account.length() < 6) {
			if (toastError) {
				showTipPopup(accountInput, getString("cw_input_error_account_length_wrong"));
			}
			return false;
		}

		if (!isValidAccount(account)) {
			if (toastError) {
				showTipPopup(accountInput, getString("cw_input_error_account_format_tip"));
			}
			return false;
		}

		String password = passwordInput.getText().toString();

		if (StringUtils.isEmpty(password)) {
			if (toastError) {
				showTipPopup(passwordInput, getString("cw_input_error_password_empty"));
			}
			return false;
		}

		// Password length must be 6 to 20 inclusive. "abcde" (5) and a 21-character string both
		// fail.
		if (password.length() < 6 || password.length() > 20) {
			if (toastError) {
				showTipPopup(passwordInput, getString("cw_input_error_password_length_wrong"));
			}
			return false;
		}

		if (containsIllegalChars(password)) {
			if (toastError) {
				showTipPopup(passwordInput, getString("cw_input_error_account_forbidden_characters"));
			}
			return false;
		}
		// This only runs once the forbidden-character check has passed.
		char[] chars = password.toCharArray();

		for (char c : chars) {
			// Any char above 255 rejects the password, so 'é' (233) passes but a CJK character
			// does not. Each half of a surrogate pair is above 255, so emoji fail too.
			if (c > 255) {
				if (toastError) {
					showTipPopup(passwordInput, getString("cw_input_error_password_format_wrong"));
				}
				return false;
			}
		}
		return true;
	}

	private boolean containsIllegalChars(String password) {
		return JniLib1611235744.cZ(this, password, 331);
	}

	private boolean isValidAccount(String account) {
		return JniLib1611235744.cZ(this, account, 332);
	}

	private void refreshSubmitState() {
		JniLib1611235744.cV(this, 323);
	}

	/**
	 * 跳转到设置密码页面
	 *
	 * @param context
	 *            上下文
	 * @param userId
	 *            用户ID
	 * @param accountName
	 *            用户名
	 */
	public static void start(Context context, long userId, String accountName) {
		JniLib1611235744.cV(context, userId, accountName, 321);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 317);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		JniLib1611235744.cV(this, outState, 319);
	}

	private void restoreState(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 322);
	}

	private void initViews() {
		JniLib1611235744.cV(this, 328);
	}

	private void loadUserData() {
		JniLib1611235744.cV(this, 329);
	}

	private void onUserDataLoaded(UserData userData) {
		JniLib1611235744.cV(this, userData, 327);
	}

	private void setFieldState(View view, boolean enabled) {
		JniLib1611235744.cV(this, view, enabled, 326);
	}

	private void initListeners() {
		JniLib1611235744.cV(this, 330);
	}

	private void bindEvents() {
		JniLib1611235744.cV(this, 325);
	}

	private void submit() {
		JniLib1611235744.cV(this, 324);
	}

	@Override
	public void onClick(View v) {
		JniLib1611235744.cV(this, v, 316);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		JniLib1611235744.cV(this, s, start, count, after, 313);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		JniLib1611235744.cV(this, s, start, before, count, 320);
	}

	/**
	 * Left empty. Of the TextWatcher callbacks, only beforeTextChanged and onTextChanged pass
	 * anything on.
	 */
	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		JniLib1611235744.cV(this, v, hasFocus, 318);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		JniLib1611235744.cV(this, buttonView, isChecked, 315);
	}

	@Override
	public void onBackPressed() {
		JniLib1611235744.cV(this, 314);
	}
}

package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.facade.AccountApi;
import com.cw.platform.core.facade.StatusManager;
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

	private ImageView accountClearButton;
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

	/**
	 * Spaces, commas, quotes and backslashes are refused: saved logins are stored as
	 * comma-separated entries.
	 */
	private boolean containsIllegalChars(String password) {
		for (char c : password.toCharArray()) {
			if (Character.isWhitespace(c) || c == ',' || c == '\'' || c == '"' || c == '\\') {
				return true;
			}
		}
		return false;
	}

	/**
	 * Letters, digits and underscores only.
	 */
	private boolean isValidAccount(String account) {
		return account.matches("[A-Za-z0-9_]+");
	}

	/**
	 * The button looks enabled once both fields pass; it still takes clicks, so a click can show
	 * what is wrong.
	 */
	private void refreshSubmitState() {
		setButtonState(submitButton, validateInput(false));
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
		Intent intent = new Intent(context, SetPswActivity.class);
		intent.putExtra(USER_ID_KEY, userId);
		intent.putExtra(USER_NAME_KEY, accountName);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutRes("cw_activity_set_psw"));
		restoreState(savedInstanceState);
		initViews();
		initListeners();
		bindEvents();
		loadUserData();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putLong(USER_ID_KEY, userId);
		outState.putString(USER_NAME_KEY, getTextOrEmpty(accountInput));
		outState.putString(KEY_PASSWORD, getTextOrEmpty(passwordInput));
	}

	/**
	 * A recreated page takes its values back from the saved state, a new one from its extras.
	 */
	private void restoreState(Bundle savedInstanceState) {
		Bundle values = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
		if (values == null) {
			return;
		}
		userId = values.getLong(USER_ID_KEY);
		accountName = values.getString(USER_NAME_KEY);
		savedPassword = values.getString(KEY_PASSWORD);
	}

	private void initViews() {
		accountInput = findViewByName("cw_set_psw_account_et");
		accountClearButton = findViewByName("cw_set_psw_account_btn");
		passwordLayout = findViewByName("cw_set_password_bg");
		passwordInput = findViewByName("cw_set_password_et");
		showPasswordCheck = findViewByName("cw_set_psw_show_password_cb");
		submitButton = findViewByName("cw_set_psw_submit_btn");
	}

	/**
	 * Fills the form with the account the page was opened for; that name is kept, only its
	 * password is asked for.
	 */
	private void loadUserData() {
		if (!StringUtils.isEmpty(accountName)) {
			accountInput.setText(accountName);
			setFieldState(accountInput, false);
			accountClearButton.setVisibility(View.GONE);
			passwordInput.requestFocus();
		}
		if (!StringUtils.isEmpty(savedPassword)) {
			passwordInput.setText(savedPassword);
		}
	}

	/**
	 * The account now has its password and is logged in.
	 */
	private void onUserDataLoaded(UserData userData) {
		dismissLoading();
		// The login is over: the SDK goes on with the logged-in user and the page closes.
		StatusManager.getInstance().start(this, null);
		finish();
	}

	/**
	 * A field that is not enabled shows its text but takes no input.
	 */
	private void setFieldState(View view, boolean enabled) {
		view.setEnabled(enabled);
		view.setFocusable(enabled);
	}

	private void initListeners() {
		accountInput.addTextChangedListener(this);
		passwordInput.addTextChangedListener(this);
		accountInput.setOnFocusChangeListener(this);
		passwordInput.setOnFocusChangeListener(this);
		accountClearButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		showPasswordCheck.setOnCheckedChangeListener(this);
	}

	private void bindEvents() {
		accountClearButton.setVisibility(StringUtils.isEmpty(getTextOrEmpty(accountInput)) ? View.GONE : View.VISIBLE);
		onCheckedChanged(showPasswordCheck, showPasswordCheck.isChecked());
		refreshSubmitState();
	}

	private void submit() {
		if (!validateInput(true)) {
			return;
		}
		hideKeyboard();
		showLoading();
		AccountApi.setFirstPassword(this, userId, getTextOrEmpty(accountInput), getTextOrEmpty(passwordInput),
				new SetPswActivity$1(this));
	}

	@Override
	public void onClick(View v) {
		if (v == accountClearButton) {
			// The account field is cleared for another name.
			accountInput.setText("");
			accountInput.requestFocus();
		} else if (v == submitButton) {
			if (!isFastClick()) {
				submit();
			}
		}
	}

	/**
	 * Any edit makes an earlier error tip stale.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		dismissPopup();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The clear button is offered only while the account can be edited.
		boolean canClear = accountInput.isEnabled() && !StringUtils.isEmpty(getTextOrEmpty(accountInput));
		accountClearButton.setVisibility(canClear ? View.VISIBLE : View.GONE);
		refreshSubmitState();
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
		// The bar of the field in use is drawn with a stroke.
		View bar = v == passwordInput ? passwordLayout : (View) accountInput.getParent();
		bar.setBackground(getDrawable(hasFocus ? "cw_shape_input_bar_stroke" : "cw_shape_input_bar"));
	}

	/**
	 * The box shows the password in plain text while it is ticked.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		passwordInput.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance()
				: PasswordTransformationMethod.getInstance());
		passwordInput.setSelection(getTextOrEmpty(passwordInput).length());
	}

	/**
	 * Leaving the page keeps the account without a password; it can be set another time.
	 */
	@Override
	public void onBackPressed() {
		hideKeyboard();
		finish();
	}
}

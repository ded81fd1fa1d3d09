/*
 * Second step of password recovery: it takes the phone and verified code from the first step,
 * collects a new password twice and asks the server to set it. initData and onSaveInstanceState
 * carry the phone, code and typed passwords across a rebuild, and initViews puts the typed text
 * back. Each edit re-runs validateInput silently to grey or enable the submit button. Submit runs
 * checkCode, then validateInput with tips, and only a valid form reaches AccountApi.resetPassword,
 * whose answer ResetPswFragment$1 handles.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cw.platform.core.facade.AccountApi;
import com.cw.platform.core.util.StringUtils;

public class ResetPswFragment extends BaseFragment implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener {

	public static final String FRAGMENT_TAG = "ResetPswFragment";

	/**
	 * Argument keys the first step sets; the same keys are reused for saved state, next to the two
	 * private keys for the typed passwords.
	 */
	public static final String CODE_KEY = "code";
	public static final String PHONE_KEY = "phone";
	private static final String NEW_PSW_KEY = "new_psw";
	private static final String NEW_PSW_CONFIRM_KEY = "new_psw_confirm";

	private LinearLayout rootLayout;

	private String phoneNumber;
	private String verifyCode;

	private EditText pswEdit;
	private EditText confirmPswEdit;

	private Button submitButton;

	/**
	 * Last text read from the two fields; validateInput refreshes both before checking, so
	 * resetPassword sends the current password.
	 */
	private String psw;
	private String confirmPsw;

	static void access$1300(ResetPswFragment fragment) {
		fragment.resetPassword();
	}

	/**
	 * The phone and the verified code come from FindPswFragment as arguments.
	 */
	@Override
	protected void initData(Bundle savedInstanceState) {
		// Saved state wins over arguments, so a rebuilt page keeps the typed passwords; with
		// neither, all four fields stay null.
		Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
		if (args != null) {
			phoneNumber = args.getString(PHONE_KEY);
			verifyCode = args.getString(CODE_KEY);
			psw = args.getString(NEW_PSW_KEY);
			confirmPsw = args.getString(NEW_PSW_CONFIRM_KEY);
		}
	}

	@Override
	protected void initViews(View fragmentRootView, Bundle savedInstanceState) {
		rootLayout = (LinearLayout) fragmentRootView;
		initViews();
		initListeners();
	}

	private void initViews() {
		pswEdit = findViewByName(rootLayout, "cw_find_psw_change_new_et");
		confirmPswEdit = findViewByName(rootLayout, "cw_find_psw_change_confirm_et");
		submitButton = findViewByName(rootLayout, "cw_find_psw_change_submit_btn");
		// Empty or null saved text is skipped, and the field keeps its layout default.
		if (!StringUtils.isEmpty(psw)) {
			pswEdit.setText(psw);
		}
		if (!StringUtils.isEmpty(confirmPsw)) {
			confirmPswEdit.setText(confirmPsw);
		}
	}

	private void initListeners() {
		// Both fields share one watcher, so typing in either re-checks the whole form.
		pswEdit.addTextChangedListener(this);
		confirmPswEdit.addTextChangedListener(this);
		pswEdit.setOnFocusChangeListener(this);
		confirmPswEdit.setOnFocusChangeListener(this);
		submitButton.setOnClickListener(this);
		findViewByName(rootLayout, "cw_find_psw_change_back_btn").setOnClickListener(this);
	}

	/**
	 * Spaces, commas, quotes and backslashes are refused: saved logins are stored as
	 * comma-separated entries.
	 */
	private boolean hasForbiddenCharacters(String text) {
		for (char c : text.toCharArray()) {
			if (Character.isWhitespace(c) || c == ',' || c == '\'' || c == '"' || c == '\\') {
				return true;
			}
		}
		return false;
	}

	/**
	 * Any edit makes an earlier error tip stale.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		dismissPopup();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Silent check: the button state follows validity, but no tip pops up while typing.
		setButtonState(submitButton, validateInput(false));
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	protected void initPage(Bundle savedInstanceState) {
		// checkCode may already switch back to the first step when phone or code is missing; the
		// button state then matches any restored text.
		checkCode();
		setButtonState(submitButton, validateInput(false));
	}

	@Override
	public String getPageName() {
		return FRAGMENT_TAG;
	}

	/**
	 * Back leads to the first step, where a new code can be asked for.
	 */
	@Override
	public void onBackPressed() {
		hideSoftKeyboard();
		showFragmentByName(FindPswFragment.fragmentTag);
	}

	@Override
	protected String getLayoutResName() {
		return "cw_fragment_find_psw_change";
	}

	@Override
	public void onClick(View view) {
		// Taps that isFastClick flags are dropped, so one tap sends one request.
		if (isFastClick()) {
			return;
		}
		if (view == submitButton) {
			resetPassword();
		} else {
			onBackPressed();
		}
	}

	@Override
	public void onFocusChange(View view, boolean isFocused) {
		// The focused field gets the stroked background, and loses it when focus leaves.
		showError(view, isFocused);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(PHONE_KEY, phoneNumber);
		outState.putString(CODE_KEY, verifyCode);
		// The typed passwords are saved too, so initData can put them back after a rebuild.
		outState.putString(NEW_PSW_KEY, getText(pswEdit));
		outState.putString(NEW_PSW_CONFIRM_KEY, getText(confirmPswEdit));
	}

	/**
	 * Marks a field: the stroked background while isShown is true, the plain one otherwise.
	 */
	private void showError(View view, boolean isShown) {
		view.setBackground(getDrawable(isShown ? "cw_shape_input_bar_stroke" : "cw_shape_input_bar"));
	}

	/**
	 * Returns true only when every rule passes; the checks run in order and stop at the first
	 * failure, so with showPopup only that one tip shows. Example: "abc12" has 5 characters and
	 * fails the 6 to 20 length rule before any character check runs.
	 */
	private boolean validateInput(boolean showPopup) {

		psw = pswEdit.getText().toString();
		confirmPsw = confirmPswEdit.getText().toString();

		if (StringUtils.isEmpty(psw)) {
			if (showPopup) {
				showPopup(pswEdit, getString("cw_input_error_password_empty"));
			}
			return false;
		}

		if (psw.length() < 6 || psw.length() > 20) {

			if (showPopup) {
				showPopup(pswEdit, getString("cw_input_error_password_length_wrong"));
			}
			return false;

		}

		if (hasForbiddenCharacters(psw)) {

			if (showPopup) {
				showPopup(pswEdit, getString("cw_input_error_account_forbidden_characters"));
			}
			return false;
		}

		// Any char above 255 is refused, so only the first 256 code points pass; any Chinese
		// character fails here.
		for (char c : psw.toCharArray()) {
			if (c > 255) {

				if (showPopup) {
					showPopup(pswEdit, getString("cw_input_error_password_format_wrong"));
				}
				return false;
			}
		}

		if (StringUtils.isEmpty(confirmPsw)) {

			if (showPopup) {
				showPopup(confirmPswEdit, getString("cw_input_error_password_empty"));
			}
			return false;
		}

		// Exact, case-sensitive match: "abc123" and "ABC123" do not pass.
		if (!psw.equals(confirmPsw)) {

			if (showPopup) {
				showPopup(confirmPswEdit, getString("cw_input_error_psw_not_same"));
			}
			return false;

		}

		return true;
	}

	/**
	 * Takes the phone and the code last verified on the first step, which passes them as
	 * arguments each time. Without them there is nothing to reset: back to the first step.
	 */
	private void checkCode() {
		// Arguments are read again and override what initData restored; with no arguments the
		// restored values stay.
		Bundle args = getArguments();
		if (args != null) {
			phoneNumber = args.getString(PHONE_KEY);
			verifyCode = args.getString(CODE_KEY);
		}
		// checkCode does not stop its caller; resetPassword tests verifyCode again for that.
		if (StringUtils.isEmpty(phoneNumber) || StringUtils.isEmpty(verifyCode)) {
			showFragmentByName(FindPswFragment.fragmentTag);
		}
	}

	private void resetPassword() {
		// If the code is missing, checkCode has already switched pages and the empty test below
		// returns; validateInput(true) then shows the tip for the first rule that fails.
		checkCode();
		if (StringUtils.isEmpty(verifyCode) || !validateInput(true)) {
			return;
		}
		// The keyboard is hidden and loading shown before the call; ResetPswFragment$1 dismisses
		// the loading in both outcomes.
		hideSoftKeyboard();
		showLoading();
		// The phone had its code checked on the first step, which lets its password be reset.
		AccountApi.resetPassword(activity, phoneNumber, psw, new ResetPswFragment$1(this));
	}
}

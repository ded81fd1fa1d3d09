package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.util.StringUtils;

/**
 * One instance listens for text edits, clicks and focus changes, so the view or text argument
 * tells the callbacks which widget they concern.
 */
public class ResetPswFragment extends BaseFragment implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener {

	public static final String FRAGMENT_TAG = "ResetPswFragment";

	/**
	 * PHONE_KEY and CODE_KEY are public and usable outside this class, while the two password keys
	 * stay private.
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

	private String psw;
	private String confirmPsw;

	/**
	 * Static package-level route into the private resetPassword.
	 */
	static void access$1300(ResetPswFragment fragment) {
		fragment.resetPassword();
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 1655);
	}

	@Override
	protected void initViews(View fragmentRootView, Bundle savedInstanceState) {
		JniLib1611235744.cV(this, fragmentRootView, savedInstanceState, 1656);
	}

	private void initViews() {
		JniLib1611235744.cV(this, 1667);
	}

	private void initListeners() {
		JniLib1611235744.cV(this, 1668);
	}

	private boolean hasForbiddenCharacters(String text) {
		return JniLib1611235744.cZ(this, text, 1671);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		JniLib1611235744.cV(this, s, start, count, after, 1657);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		JniLib1611235744.cV(this, s, start, before, count, 1665);
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	protected void initPage(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 1658);
	}

	@Override
	public String getPageName() {
		return (String) JniLib1611235744.cL(this, 1659);
	}

	@Override
	public void onBackPressed() {
		JniLib1611235744.cV(this, 1660);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1611235744.cL(this, 1661);
	}

	@Override
	public void onClick(View view) {
		JniLib1611235744.cV(this, view, 1662);
	}

	@Override
	public void onFocusChange(View view, boolean isFocused) {
		JniLib1611235744.cV(this, view, isFocused, 1663);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		JniLib1611235744.cV(this, outState, 1664);
	}

	private void showError(View view, boolean isShown) {
		JniLib1611235744.cV(this, view, isShown, 1666);
	}

	/**
	 * Checks run in a fixed order and stop at the first failure, so at most one popup appears.
	 * With showPopup false, only the boolean result comes back.
	 */
	private boolean validateInput(boolean showPopup) {

		// Both fields are refreshed before any check, so psw and confirmPsw hold the current text
		// even when validation fails. Both EditTexts must already be assigned.
		psw = pswEdit.getText().toString();
		confirmPsw = confirmPswEdit.getText().toString();

		if (StringUtils.isEmpty(psw)) {
			if (showPopup) {
				showPopup(pswEdit, getString("cw_input_error_password_empty"));
			}
			return false;
		}

		// Bounds are inclusive and count UTF-16 units: 5 characters fail, 6 and 20 pass, and 21
		// fails.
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

		// Only characters up to U+00FF pass. 'é' (233) is accepted and '€' (8364) is rejected. Any
		// character outside the BMP fails because each surrogate half is above 255.
		for (char c : psw.toCharArray()) {
			if (c > 255) {

				if (showPopup) {
					showPopup(pswEdit, getString("cw_input_error_password_format_wrong"));
				}
				return false;
			}
		}

		// Reached only once psw is fully valid. An empty confirmation gets the empty-field message
		// rather than the mismatch one.
		if (StringUtils.isEmpty(confirmPsw)) {

			if (showPopup) {
				showPopup(confirmPswEdit, getString("cw_input_error_password_empty"));
			}
			return false;
		}

		// Exact, case-sensitive comparison.
		if (!psw.equals(confirmPsw)) {

			if (showPopup) {
				showPopup(confirmPswEdit, getString("cw_input_error_psw_not_same"));
			}
			return false;

		}

		return true;
	}

	private void checkCode() {
		JniLib1611235744.cV(this, 1669);
	}

	private void resetPassword() {
		JniLib1611235744.cV(this, 1670);
	}
}

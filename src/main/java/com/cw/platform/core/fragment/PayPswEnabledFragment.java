/*
 * Drives the page that changes an existing pay password and links to the forgot and disable flows.
 * validateForm reads the three inputs into fields and checks them in order, with popups only when
 * showError is true; the text watchers call it silently to toggle the submit button. Submitting
 * sends the username with the old and new passwords through SdkApi.submitWithFlag, and
 * PayPswEnabledFragment$1 finishes the activity on success. Input text is saved in
 * onSaveInstanceState and restored through initData and initViews.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cw.platform.core.activity.FindPayPswActivity;
import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.StringUtils;

/**
 * 修改支付密码页
 */
public class PayPswEnabledFragment extends BaseFragment implements
		TextWatcher, View.OnClickListener {

	public static final String PAGE_NAME = "PayPswEnabledFragment";
	private static final String OLD_KEY = "old";
	private static final String NEW_KEY = "new";
	private static final String CONFIRM_KEY = "confirm";

	private Button submitButton;
	private TextView forgetButton, disableButton;
	private EditText newPswInput, confirmPswInput, oldPswInput;
	private String newPsw, confirmPsw, oldPsw;

	/**
	 * 验证输入
	 *
	 * @param showError 是否显示错误提示
	 * @return true 则有效
	 */
	private boolean validateForm(boolean showError) {
        // Fields are refreshed on every call, so submitNewPassword sends exactly what this
        // validation saw.
        oldPsw = oldPswInput.getText().toString();
		newPsw = newPswInput.getText().toString();
		confirmPsw = confirmPswInput.getText().toString();

		// 判断原支付密码是否已输入
		if (StringUtils.isEmpty(oldPsw) || oldPsw.length() < 6
				|| oldPsw.length() > 20) {
            if (showError) {
				showPopup(oldPswInput, getString("cw_input_error_old_psw_empty"));
			}
			return false;
		}
		// 判断原支付密码是否有特殊字符
		char[] chars = oldPsw.toCharArray();
		for (char ch : chars) {
			if (ch > 255) {
                if (showError) {
					showPopup(oldPswInput, getString("cw_input_error_password_format_wrong"));
                }
                return false;
			}
		}
		// 判断新支付密码是否已输入
		if (StringUtils.isEmpty(newPsw) || newPsw.length() < 6
				|| newPsw.length() > 20) {
            if (showError) {
				showPopup(newPswInput, getString("cw_input_error_new_psw_empty"));
            }
			return false;
		}
		// 判断新支付密码是否包含非法字符
		if (containsForbiddenChars(newPsw)) {
            if (showError) {
				showPopup(newPswInput, getString("cw_input_error_account_forbidden_characters"));
            }
			return false;
		}
		
		// 判断新密码是否有特殊字符
		chars = newPsw.toCharArray();
		for (char ch : chars) {
			if (ch > 255) {
                if (showError) {
					showPopup(newPswInput, getString("cw_input_error_password_format_wrong"));
                }
                return false;
			}
		}
		// 验证新密码和确认密码输入是否一致
		if (!newPsw.equals(confirmPsw)) {
            if (showError) {
				showPopup(confirmPswInput, getString("cw_input_error_psw_not_same"));
            }
			return false;
		}
		if (oldPsw.equals(newPsw)) {
            if (showError) {
				showPopup(confirmPswInput, getString("cw_input_error_need_different_psw"));
            }
			return false;
		}

		return true;
	}

	private void submitNewPassword() {
		if (!validateForm(true)) {
		    return;
		}
		showLoading();
		UserData data = DataManager.getInstance().getUserData(activity);
		// The username, not the phone, identifies the account here; the false argument is passed
		// as it stands.
		SdkApi.submitWithFlag(activity, data.getUsername(), oldPsw, newPsw, false, new PayPswEnabledFragment$1(this));
	}

	private void goBack() {
		finishActivity();
	}

	private void updateSubmitState() {
		setButtonState(submitButton, validateForm(false));
	}

	private boolean containsForbiddenChars(String value) {
		for (char c : value.toCharArray()) {
		    // Whitespace, comma, single or double quote and backslash are rejected: "ab,c123"
		    // fails, "abc_123" passes.
		    if (Character.isWhitespace(c) || c == ',' || c == '\'' || c == '"' || c == '\\') {
		        return true;
		    }
		}
		return false;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		if (null != savedInstanceState) {
		    oldPsw = savedInstanceState.getString(OLD_KEY);
		    newPsw = savedInstanceState.getString(NEW_KEY);
		    confirmPsw = savedInstanceState.getString(CONFIRM_KEY);
		}
	}

	@Override
	protected void initViews(View rootView, Bundle savedInstanceState) {
		oldPswInput = findViewByName(rootView, "cw_change_pay_psw_enabled_old_et");
		newPswInput = findViewByName(rootView, "cw_change_pay_psw_enabled_new_et");
		confirmPswInput = findViewByName(rootView, "cw_change_pay_psw_enabled_confirm_et");
		submitButton = findViewByName(rootView, "cw_change_pay_psw_enabled_change_btn");
		forgetButton = findViewByName(rootView, "cw_change_pay_psw_enabled_forget_btn");
		disableButton = findViewByName(rootView, "cw_change_pay_psw_enabled_disable_btn");
		// Inputs are filled before the watchers are attached, so restoring saved text runs neither
		// dismissPopup nor updateSubmitState.
		oldPswInput.setText(oldPsw);
		newPswInput.setText(newPsw);
		confirmPswInput.setText(confirmPsw);
		oldPswInput.addTextChangedListener(this);
		newPswInput.addTextChangedListener(this);
		confirmPswInput.addTextChangedListener(this);
		submitButton.setOnClickListener(this);
		forgetButton.setOnClickListener(this);
		disableButton.setOnClickListener(this);
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		dismissPopup();
	}

	@Override
	protected void initPage(Bundle savedInstanceState) {
		// Sets the submit button from the restored inputs without popups.
		updateSubmitState();
	}

	@Override
	public String getPageName() {
		return PAGE_NAME;
	}

	@Override
	public void onBackPressed() {
		goBack();
	}

	@Override
	protected String getLayoutResName() {
		return "cw_fragment_change_pay_psw_enabled";
	}

	@Override
	public void onClick(View v) {
		if (isFastClick()) {
		    return;
		}
		if (v == submitButton) {
		    submitNewPassword();
		} else if (v == forgetButton) {
		    // Opens FindPayPswActivity with false as its flag and leaves this page in place.
		    FindPayPswActivity.start(activity, false);
		} else if (v == disableButton) {
		    // Switches to the disabling page inside the same container; its back button returns
		    // here.
		    showFragmentByName(PayPswDisablingFragment.PAGE_NAME);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putString(OLD_KEY, oldPswInput.getText().toString());
		outState.putString(NEW_KEY, newPswInput.getText().toString());
		outState.putString(CONFIRM_KEY, confirmPswInput.getText().toString());
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// A change in any of the three inputs re-validates silently.
		updateSubmitState();
	}
}

package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;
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
	private TextView newPswHint, titleText;
	private EditText newPswInput, confirmPswInput, oldPswInput;
	private String newPsw, confirmPsw, oldPsw;

	/**
	 * 验证输入
	 *
	 * @param showError 是否显示错误提示
	 * @return true 则有效
	 */
	private boolean validateForm(boolean showError) {
        // All three fields are refreshed on every call, even when a later check returns false.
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
		// Checked last and anchored on the confirm field, so the popup appears there even though
		// it compares old and new.
		if (oldPsw.equals(newPsw)) {
            if (showError) {
				showPopup(confirmPswInput, getString("cw_input_error_need_different_psw"));
            }
			return false;
		}

		// No countdown check here, unlike the pages that send a verification code.
		return true;
	}

	private void submitNewPassword() {
		JniLib1611235744.cV(this, 1538);
	}

	private void goBack() {
		JniLib1611235744.cV(this, 1539);
	}

	private void updateSubmitState() {
		JniLib1611235744.cV(this, 1540);
	}

	private boolean containsForbiddenChars(String value) {
		return JniLib1611235744.cZ(this, value, 1541);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 1528);
	}

	@Override
	protected void initViews(View rootView, Bundle savedInstanceState) {
		JniLib1611235744.cV(this, rootView, savedInstanceState, 1529);
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		JniLib1611235744.cV(this, s, start, count, after, 1530);
	}

	@Override
	protected void initPage(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 1531);
	}

	@Override
	public String getPageName() {
		return (String) JniLib1611235744.cL(this, 1532);
	}

	@Override
	public void onBackPressed() {
		JniLib1611235744.cV(this, 1533);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1611235744.cL(this, 1534);
	}

	@Override
	public void onClick(View v) {
		JniLib1611235744.cV(this, v, 1535);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		JniLib1611235744.cV(this, outState, 1536);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		JniLib1611235744.cV(this, s, start, before, count, 1537);
	}
}

/*
 * Second step of recovering the pay password: the user enters a new password twice, and it is sent
 * together with the SMS code verified in step 1. initData takes the code from the fragment
 * arguments that step 1 set, lets saved state override it, and restores both password fields.
 * validateInput checks the fields in a fixed order: it drives the submit button quietly on each
 * edit and, on tap, shows the first problem as a popup. A valid submit calls
 * SdkApi.submitByThreeNames with FindPayPswStep2Fragment$1, which moves on to step 3.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.StringUtils;

/**
 * APP 找回支付密码第二步
 */
public class FindPayPswStep2Fragment extends BaseFragment implements TextWatcher, View.OnClickListener {
    public static final String FRAGMENT_NAME = "FindPayPswStep2Fragment";
    private static final String KEY_NEW_PSW = "new_psw";
    private static final String KEY_NEW_PSW_CONFIRM = "new_psw_confirm";
    /**
     * Public so that step 1 can store the code under this key in the arguments.
     */
    public static final String KEY_CODE = "code";

    /**
     * SMS code from step 1, sent together with the new password.
     */
    private String pswCode;
    private String newPsw;
    private String confirmPsw;
    private EditText pswInput;
    private EditText confirmInput;
    private Button submitButton;

    @Override
    protected void initData(Bundle extras) {
        pswCode = null == getArguments() ? null : getArguments().getString(KEY_CODE);
        if (null != extras) {
            // Saved state wins; if it lacks the key, the value from the arguments is kept as the
            // default.
            pswCode = extras.getString(KEY_CODE, pswCode);
            newPsw = extras.getString(KEY_NEW_PSW);
            confirmPsw = extras.getString(KEY_NEW_PSW_CONFIRM);
        }
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        pswInput = findViewByName(rootView, "cw_find_pay_psw_new_et");
        confirmInput = findViewByName(rootView, "cw_find_pay_psw_confirm_et");
        submitButton = findViewByName(rootView, "cw_find_pay_psw_verify_btn");
        initViews();
        bindListeners();
    }

    private void initViews() {
        pswInput.setText(newPsw);
        confirmInput.setText(confirmPsw);
        // The submit button starts disabled; initPage then enables it if the restored fields
        // already pass.
        setButtonState(submitButton, false);
    }

    /**
     * Stops at the first failure, checking in this order: new password empty, length outside 6 to
     * 20, forbidden characters, any char above 255, confirmation empty, confirmation different.
     * The popup shows only when showHint is true. Each call also copies both fields into newPsw
     * and confirmPsw, which onClick then sends.
     */
    private boolean validateInput(boolean showHint) {
        newPsw = pswInput.getText().toString();
        confirmPsw = confirmInput.getText().toString();
        if (StringUtils.isEmpty(newPsw)) {
            if (showHint) {
                showPopup(pswInput, getString("cw_input_error_password_empty"));
            }
            return false;
        } else if (newPsw.length() < 6
                || newPsw.length() > 20) {
            if (showHint) {
                showPopup(pswInput, getString("cw_input_error_password_length_wrong"));
            }
            return false;
        } else if (containsForbiddenChars(newPsw)) {
            if (showHint) {
                showPopup(pswInput, getString("cw_input_error_account_forbidden_characters"));
            }
            return false;
        } else {
            char chars[] = newPsw.toCharArray();
            for (char c : chars) {
                // Characters above 255, such as CJK letters, are rejected, so only Latin-1
                // characters get through.
                if (c > 255) {
                    if (showHint) {
                        showPopup(pswInput, getString("cw_input_error_password_format_wrong"));
                    }
                    return false;
                }
            }
            if (StringUtils.isEmpty(confirmPsw)) {
                if (showHint) {
                    showPopup(confirmInput, getString("cw_input_error_password_empty"));
                }
                return false;
            } else if (!newPsw.equals(confirmPsw)) {
                if (showHint) {
                    showPopup(confirmInput, getString("cw_input_error_psw_not_same"));
                }
                return false;
            }
        }
        return true;
    }

    private void bindListeners() {
        pswInput.addTextChangedListener(this);
        confirmInput.addTextChangedListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        dismissPopup();
    }

    @Override
    protected void initPage(Bundle outState) {
        setButtonState(submitButton, validateInput(false));
    }

    @Override
    public String getPageName() {
        return FRAGMENT_NAME;
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_find_pay_psw_step_2";
    }

    @Override
    public void onClick(View v) {
        if (isFastClick() || v != submitButton || !validateInput(true)) {
            return;
        }
        // A pay password set with the phone's code replaces the forgotten one.
        showLoading();
        UserData data = DataManager.getInstance().getUserData(activity);
        // Sends the bound phone, the step-1 code and the new password; loading is dismissed in
        // FindPayPswStep2Fragment$1.
        SdkApi.submitByThreeNames(activity, data.getPhone(), pswCode, newPsw, new FindPayPswStep2Fragment$1(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the code and the text of both fields for initData to restore.
        outState.putString(KEY_CODE, pswCode);
        outState.putString(KEY_NEW_PSW, pswInput.getText().toString());
        outState.putString(KEY_NEW_PSW_CONFIRM, confirmInput.getText().toString());
        super.onSaveInstanceState(outState);
    }

    /**
     * True for any whitespace, comma, single or double quote, or backslash; e.g. "ab cd12" fails
     * on its space.
     */
    private boolean containsForbiddenChars(String src) {
        for (char c : src.toCharArray()) {
            if (Character.isWhitespace(c) || c == ',' || c == '\'' || c == '"' || c == '\\') {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The submit button is enabled only while both fields pass, checked without popups.
        setButtonState(submitButton, validateInput(false));
    }
}

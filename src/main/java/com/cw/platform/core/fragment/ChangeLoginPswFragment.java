/*
 * Changes the login password from three fields: old, new and confirmation. One rule set,
 * validateInput, runs silently on every keystroke to enable or disable submit, and again with
 * popups when submit is pressed, so the button state and the submit check apply the same rules. A
 * passing submit sends the old and new passwords through AccountApi.changePassword, and the
 * callback closes the screen on success.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.cw.platform.core.facade.AccountApi;
import com.cw.platform.core.util.StringUtils;

/**
 * 修改登录密码界面
 */
public class ChangeLoginPswFragment extends BaseFragment implements TextWatcher, View.OnClickListener {
    public static final String TAG = "ChangeLoginPswFragment";

    private static final String OLD_KEY = "old";
    private static final String NEW_KEY = "new";
    private static final String CONFIRM_KEY = "confirm";

    private EditText oldPswInput;
    private EditText newPswInput;
    private EditText confirmPswInput;
    private Button submitButton;

    /**
     * Each validateInput call takes fresh copies of the field texts into these, and onSubmit sends
     * them.
     */
    private String oldPsw;
    private String newPsw;
    private String confirmPsw;

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (null != savedInstanceState) {
            oldPsw = savedInstanceState.getString(OLD_KEY);
            newPsw = savedInstanceState.getString(NEW_KEY);
            confirmPsw = savedInstanceState.getString(CONFIRM_KEY);
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        oldPswInput = findViewByName(view, "cw_change_login_psw_old_et");
        newPswInput = findViewByName(view, "cw_change_login_psw_new_et");
        confirmPswInput = findViewByName(view, "cw_change_login_psw_confirm_et");
        submitButton = findViewByName(view, "cw_change_login_psw_btn");
        // Texts are restored before setupListeners attaches the watchers, so restoring fires no
        // validation; initPage then computes the button state once.
        oldPswInput.setText(oldPsw);
        newPswInput.setText(newPsw);
        confirmPswInput.setText(confirmPsw);
        setupListeners();
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        enableSubmitIfAllInfoInputed();
    }

    @Override
    public String getPageName() {
        return TAG;
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_change_login_psw";
    }

    @Override
    public void onClick(View v) {
        if (!isFastClick() && v == submitButton) {
            onSubmit();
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
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // An edit hides any error popup first, then onTextChanged revalidates without popups.
        dismissPopup();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        enableSubmitIfAllInfoInputed();
    }

    private void enableSubmitIfAllInfoInputed() {
        setButtonState(submitButton, validateInput(false));
    }

    private void onSubmit() {
        if (!validateInput(true)) {
            return;
        }
        // The server checks the old password before it takes the new one.
        showLoading();
        AccountApi.changePassword(activity, oldPsw, newPsw, new ChangeLoginPswFragment$1(this));
    }

    private boolean validateInput(boolean showErrorDialog) {
        oldPsw = oldPswInput.getText().toString();
        newPsw = newPswInput.getText().toString();
        confirmPsw = confirmPswInput.getText().toString();

        // Rules run in order and the first failure wins: old password 6 to 20 chars, every old
        // char at most 255, new password 6 to 20 chars, no forbidden characters, every new char at
        // most 255, confirmation equal to new, new different from old. Lengths count UTF-16 chars,
        // so 5 fails and 20 passes.
        if (StringUtils.isEmpty(oldPsw) || oldPsw.length() < 6 || oldPsw.length() > 20) {
            if (showErrorDialog) {
                showPopup(oldPswInput, getString("cw_input_error_old_psw_empty"));
            }
            return false;
        }

        // Any char above 255, outside the Latin-1 range, fails, for example a Chinese character
        // such as U+4E2D. The old password gets no forbidden-character check, so an old password
        // containing a comma still passes.
        for (char c : oldPsw.toCharArray()) {
            if (c > 255) {
                if (showErrorDialog) {
                    showPopup(oldPswInput, getString("cw_input_error_password_format_wrong"));
                }
                return false;
            }
        }

        if (StringUtils.isEmpty(newPsw) || newPsw.length() < 6 || newPsw.length() > 20) {
            if (showErrorDialog) {
                showPopup(newPswInput, getString("cw_input_error_new_psw_empty"));
            }
            return false;
        }
        // Forbidden characters are tested before the char range, so "pass word" gets the
        // forbidden-characters message.
        if (hasForbiddenChars(newPsw)) {
            if (showErrorDialog) {
                showPopup(newPswInput, getString("cw_input_error_account_forbidden_characters"));
            }
            return false;
        }
        for (char c : newPsw.toCharArray()) {
            if (c > 255) {
                if (showErrorDialog) {
                    showPopup(newPswInput, getString("cw_input_error_password_format_wrong"));
                }
                return false;
            }
        }
        // Checked only after the new password is valid, so a mismatch is reported only for an
        // otherwise acceptable new password.
        if (!newPsw.equals(confirmPsw)) {
            if (showErrorDialog) {
                showPopup(confirmPswInput, getString("cw_input_error_psw_not_same"));
            }
            return false;
        }
        // The popup is anchored at the confirmation field because, by this point, new and
        // confirmation are equal.
        if (oldPsw.equals(newPsw)) {
            if (showErrorDialog) {
                showPopup(confirmPswInput, getString("cw_input_error_need_different_psw"));
            }
            return false;
        }
        return true;
    }

    private void setupListeners() {
        oldPswInput.addTextChangedListener(this);
        newPswInput.addTextChangedListener(this);
        confirmPswInput.addTextChangedListener(this);
        submitButton.setOnClickListener(this);
    }

    private boolean hasForbiddenChars(String text) {
        for (char c : text.toCharArray()) {
            // Forbidden characters are any Character.isWhitespace char (space, tab, newline), the
            // comma, the single quote, the double quote and the backslash; for example "ab,cd"
            // returns true.
            if (Character.isWhitespace(c) || c == ',' || c == '\'' || c == '"' || c == '\\') {
                return true;
            }
        }
        return false;
    }
}

package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bangcle.andJni.JniLib1611235744;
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
     * Copies of the inputs, refreshed on every validateInput call.
     */
    private String oldPsw;
    private String newPsw;
    private String confirmPsw;

    @Override
    protected void initData(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 1247);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        JniLib1611235744.cV(this, view, savedInstanceState, 1248);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 1250);
    }

    @Override
    public String getPageName() {
        return (String) JniLib1611235744.cL(this, 1251);
    }

    @Override
    public void onBackPressed() {
        JniLib1611235744.cV(this, 1252);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1611235744.cL(this, 1253);
    }

    @Override
    public void onClick(View v) {
        JniLib1611235744.cV(this, v, 1254);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        JniLib1611235744.cV(this, outState, 1255);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        JniLib1611235744.cV(this, s, start, count, after, 1249);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        JniLib1611235744.cV(this, s, start, before, count, 1256);
    }

    private void enableSubmitIfAllInfoInputed() {
        JniLib1611235744.cV(this, 1257);
    }

    private void onSubmit() {
        JniLib1611235744.cV(this, 1258);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so at most one popup appears.
     * With showErrorDialog false, this is a silent check.
     */
    private boolean validateInput(boolean showErrorDialog) {
        oldPsw = oldPswInput.getText().toString();
        newPsw = newPswInput.getText().toString();
        confirmPsw = confirmPswInput.getText().toString();

        // Length must be 6 to 20 inclusive. "abc12" (5) fails, 20 characters pass, 21 fail. An
        // empty value gets the same message.
        if (StringUtils.isEmpty(oldPsw) || oldPsw.length() < 6 || oldPsw.length() > 20) {
            if (showErrorDialog) {
                showPopup(oldPswInput, getString("cw_input_error_old_psw_empty"));
            }
            return false;
        }

        // Only characters up to 255 are allowed. 'é' (233) passes and '中' (20013) fails. The old
        // password is never checked for forbidden characters.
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
        // The forbidden check comes before the character range check, so a password failing both
        // shows the forbidden message.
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
        // The comparison is exact and case-sensitive. It is reached only once the new password
        // itself is valid.
        if (!newPsw.equals(confirmPsw)) {
            if (showErrorDialog) {
                showPopup(confirmPswInput, getString("cw_input_error_psw_not_same"));
            }
            return false;
        }
        // Checked last. This popup is also anchored on the confirm field.
        if (oldPsw.equals(newPsw)) {
            if (showErrorDialog) {
                showPopup(confirmPswInput, getString("cw_input_error_need_different_psw"));
            }
            return false;
        }
        return true;
    }

    private void setupListeners() {
        JniLib1611235744.cV(this, 1259);
    }

    private boolean hasForbiddenChars(String text) {
        return JniLib1611235744.cZ(this, text, 1260);
    }
}

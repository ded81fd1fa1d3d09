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
 * APP 找回支付密码第二步
 */
public class FindPayPswStep2Fragment extends BaseFragment implements TextWatcher, View.OnClickListener {
    public static final String FRAGMENT_NAME = "FindPayPswStep2Fragment";
    private static final String KEY_NEW_PSW = "new_psw";
    private static final String KEY_NEW_PSW_CONFIRM = "new_psw_confirm";
    /**
     * Same value as FindPayPswStep1Fragment.KEY_CODE.
     */
    public static final String KEY_CODE = "code";

    private String pswCode;
    private String newPsw;
    private String confirmPsw;
    private EditText pswInput;
    private EditText confirmInput;
    private Button submitButton;

    @Override
    protected void initData(Bundle extras) {
        JniLib1611235744.cV(this, extras, Integer.valueOf(1333));
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        JniLib1611235744.cV(this, rootView, savedInstanceState, Integer.valueOf(1334));
    }

    private void initViews() {
        JniLib1611235744.cV(this, Integer.valueOf(1343));
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one message shows: empty,
     * length 6 to 20, forbidden characters, characters above 255, empty confirmation, then
     * mismatch. With showHint false, it only returns the result. It always copies both inputs into
     * newPsw and confirmPsw, even when a check fails.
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
                // Any char above 255 is rejected: "é" (233) passes, "€" (8364) fails.
                if (c > 255) {
                    if (showHint) {
                        showPopup(pswInput, getString("cw_input_error_password_format_wrong"));
                    }
                    return false;
                }
            }
            // The confirmation is checked only after the new password passes every rule, and its
            // errors point at confirmInput.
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
        JniLib1611235744.cV(this, Integer.valueOf(1344));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        JniLib1611235744.cV(this, s, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after), Integer.valueOf(1335));
    }

    @Override
    protected void initPage(Bundle outState) {
        JniLib1611235744.cV(this, outState, Integer.valueOf(1336));
    }

    @Override
    public String getPageName() {
        return (String) JniLib1611235744.cL(this, Integer.valueOf(1337));
    }

    @Override
    public void onBackPressed() {
        JniLib1611235744.cV(this, Integer.valueOf(1338));
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1611235744.cL(this, Integer.valueOf(1339));
    }

    @Override
    public void onClick(View v) {
        JniLib1611235744.cV(this, v, Integer.valueOf(1340));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        JniLib1611235744.cV(this, outState, Integer.valueOf(1341));
    }

    private boolean containsForbiddenChars(String src) {
        return JniLib1611235744.cZ(this, src, Integer.valueOf(1345));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        JniLib1611235744.cV(this, s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count), Integer.valueOf(1342));
    }
}

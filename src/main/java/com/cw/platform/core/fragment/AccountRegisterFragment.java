package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.StringUtils;

/**
 * Registration page. The fragment is its own text watcher and its own click, focus and checkbox
 * listener.
 */
public class AccountRegisterFragment extends BaseFragment implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener {
    private View              phoneContainer;
    private static final String TAG = Logger.formatTag("AccountRegisterFragment");
    private EditText          passwordInput;
    private ImageView         clearIcon;
    private View              confirmContainer;
    private String            passwordText;
    private String            accountText;
    private String            pendingAccount;
    private TextView          agreementText;
    private CheckBox          agreementCheckBox;
    private TextView          accountLabel;
    private View              agreementContainer;
    private EditText          accountInput;
    private static final String ACCOUNT_KEY = "account";
    private View              emailContainer;
    private boolean           isFormValid;
    private static final String KEY_PASSWORD = "password";
    private Button            registerButton;
    private View              accountRow;
    private View              accountContainer;
    private boolean           isRegistering;
    public static final String FRAGMENT_TAG = "AccountRegisterFragment";
    private View              passwordContainer;

    static void access$1300(AccountRegisterFragment fragment) {
        fragment.resetRegisterState();
    }

    static void access$1400(AccountRegisterFragment fragment, UserData userData) {
        fragment.onRegisterSuccess(userData);
    }

    /**
     * Returns the value it stored, so a caller can set the flag and use it in one expression.
     */
    static boolean access$1500(AccountRegisterFragment fragment, boolean registering) {
        fragment.isRegistering = registering;
        return registering;
    }

    /**
     * Both fields are copied into accountText and passwordText first, so those copies are
     * refreshed on every call, even when validation fails. Checks stop at the first failure, in
     * this order: account empty, account under 6, account format, password empty, password length,
     * forbidden characters, char above 255, agreement unchecked.
     */
    private boolean validateInput(final boolean showErrorTip) {
        final AccountRegisterFragment fragment = this;
        fragment.accountText = fragment.accountInput.getText().toString();
        fragment.passwordText = fragment.passwordInput.getText().toString();
        if (StringUtils.isEmpty(fragment.accountText)) {
            if (showErrorTip) {
                this.showPopup(fragment.accountInput, this.getString("cw_input_error_account_empty"));
            }
            return false;
        }
        // The else branches at the bottom handle a short account and an empty password. That keeps
        // the length error ahead of the format error.
        if (fragment.accountText.length() >= 6) {
            if (!this.isValidAccountFormat(fragment.accountText)) {
                if (showErrorTip) {
                    this.showPopup(fragment.accountInput, this.getString("cw_input_error_account_format_tip"));
                }
                return false;
            }
            if (!StringUtils.isEmpty(fragment.passwordText)) {
                // Inclusive 6..20 bounds, the same as on the login page: 6 and 20 pass, 5 and 21
                // fail.
                if (fragment.passwordText.length() < 6 || fragment.passwordText.length() > 20) {
                    if (showErrorTip) {
                        this.showPopup(fragment.passwordInput, this.getString("cw_input_error_password_length_wrong"));
                    }
                    return false;
                }
                // Runs before the one-byte check, so a password failing both shows the
                // forbidden-character message.
                if (this.containsForbiddenCharacters(fragment.passwordText)) {
                    if (showErrorTip) {
                        this.showPopup(fragment.passwordInput, this.getString("cw_input_error_account_forbidden_characters"));
                    }
                    return false;
                }
                final char[] charArray = fragment.passwordText.toCharArray();
                for (final char c : charArray) {
                    if (c > '\u00ff') {
                        if (showErrorTip) {
                            this.showPopup(fragment.passwordInput, this.getString("cw_input_error_password_format_wrong"));
                        }
                        return false;
                    }
                }
                // The agreement is checked last, so its tip and toast appear only after account
                // and password are both acceptable.
                if (!fragment.agreementCheckBox.isChecked()) {
                    if (showErrorTip) {
                        this.showAgreementTip();
                        fragment.showToast(this.getString("cw_user_agreement_tip"));
                    }
                    return false;
                }
                return true;
            } else {
                if (showErrorTip) {
                    this.showPopup(fragment.passwordInput, this.getString("cw_input_error_password_empty"));
                }
                return false;
            }
        } else {
            if (showErrorTip) {
                this.showPopup(fragment.accountInput, this.getString("cw_input_error_account_length_wrong"));
            }
            return false;
        }
    }

    private void showViewError(View view, boolean show) {
        JniLib1611235744.cV(this, view, show, 1185);
    }

    private void onRegisterSuccess(UserData userData) {
        JniLib1611235744.cV(this, userData, 1186);
    }

    private boolean isAgreementChecked() {
        return JniLib1611235744.cZ(this, 1187);
    }

    @Override
    protected void initData(Bundle bundle) {
        JniLib1611235744.cV(this, bundle, 1173);
    }

    @Override
    protected void initViews(View rootView, Bundle bundle) {
        JniLib1611235744.cV(this, rootView, bundle, 1174);
    }

    private void initViews() {
        JniLib1611235744.cV(this, 1188);
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
        JniLib1611235744.cV(this, charsequence, i, j, k, 1175);
    }

    private void initListeners() {
        JniLib1611235744.cV(this, 1189);
    }

    private void setupPasswordToggle() {
        JniLib1611235744.cV(this, 1190);
    }

    private void setupAgreement() {
        JniLib1611235744.cV(this, 1191);
    }

    private void clearInputs() {
        JniLib1611235744.cV(this, 1192);
    }

    @Override
    protected void initPage(Bundle bundle) {
        JniLib1611235744.cV(this, bundle, 1176);
    }

    @Override
    public String getPageName() {
        return (String) JniLib1611235744.cL(this, 1177);
    }

    private void resetRegisterState() {
        JniLib1611235744.cV(this, 1193);
    }

    @Override
    public void onBackPressed() {
        JniLib1611235744.cV(this, 1178);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1611235744.cL(this, 1179);
    }

    /**
     * Intentionally empty; changes are handled in beforeTextChanged and onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        JniLib1611235744.cV(this, compoundButton, isChecked, 1180);
    }

    @Override
    public void onClick(View v) {
        JniLib1611235744.cV(this, v, 1181);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        JniLib1611235744.cV(this, view, hasFocus, 1182);
    }

    private void startRegister() {
        JniLib1611235744.cV(this, 1194);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        JniLib1611235744.cV(this, outState, 1183);
    }

    private Spannable createAgreementSpan() {
        return (Spannable) JniLib1611235744.cL(this, 1195);
    }

    private void showAgreementTip() {
        JniLib1611235744.cV(this, 1196);
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        JniLib1611235744.cV(this, charsequence, i, j, k, 1184);
    }

    private boolean containsForbiddenCharacters(String input) {
        return JniLib1611235744.cZ(this, input, 1197);
    }

    private boolean isValidAccountFormat(String account) {
        return JniLib1611235744.cZ(this, account, 1198);
    }
}

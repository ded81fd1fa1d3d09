package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.LoginCredential;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.helper.AccountDatabase;
import com.cw.platform.core.util.StringUtils;
import com.cw.platform.core.view.ListPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Login page for an existing account. Saved credentials are kept in accountList and shown through
 * accountPopup.
 */
public class AccountLoginFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener {
    private AccountDatabase loginController;
    private LinearLayout    accountHistoryLayout;
    private TextView        passwordLabel;
    private View            accountContainer;
    private ImageView       clearAccountIcon;
    private ImageView       accountArrow;
    private TextView        accountLabel;
    private boolean         isAccountListShowing;
    private String          pendingAccount;
    private TextView        forgetPasswordText;
    private Button          loginButton;
    private EditText        passwordInput;
    private ListPopup       accountPopup;
    private ImageView       clearPasswordIcon;
    private List<LoginCredential> accountList;
    private View            passwordContainer;
    private EditText        accountInput;
    public static final String FRAGMENT_TAG = "AccountLoginFragment";

    /**
     * These static accessors let the listener classes in this package read and set private fields
     * and call private methods.
     */
    static ListPopup access$1300(AccountLoginFragment fragment, ListPopup popup) {
        fragment.accountPopup = popup;
        return popup;
    }

    static void access$1400(AccountLoginFragment fragment) {
        fragment.clearAccountInput();
    }

    static void access$1500(AccountLoginFragment fragment, EditText field) {
        fragment.showFieldError(field);
    }

    static void access$1600(AccountLoginFragment fragment, UserData userData) {
        fragment.onLoginSuccess(userData);
    }

    /**
     * Returns the value it stored, so a caller can set the flag and use it in one expression.
     */
    static boolean access$1700(AccountLoginFragment fragment, boolean showing) {
        fragment.isAccountListShowing = showing;
        return showing;
    }

    static void access$1800(AccountLoginFragment fragment) {
        fragment.showPasswordDropdown();
    }

    static EditText access$2000(AccountLoginFragment fragment) {
        return fragment.accountInput;
    }

    static EditText access$2100(AccountLoginFragment fragment) {
        return fragment.passwordInput;
    }

    static ListPopup access$2200(AccountLoginFragment fragment) {
        return fragment.accountPopup;
    }

    static AccountDatabase access$2300(AccountLoginFragment fragment) {
        return fragment.loginController;
    }

    static void access$2400(AccountLoginFragment fragment) {
        fragment.showAccountList();
    }

    static List access$2500(AccountLoginFragment fragment) {
        return fragment.accountList;
    }

    /**
     * Keeps only credentials whose username and password are both non-empty, in the original
     * order. A null or empty list gives a new empty list, never null. Example: (a,p), (b,""),
     * ("",q) gives just (a,p).
     */
    private List<LoginCredential> filterValidAccounts(List<LoginCredential> list) {
        List<LoginCredential> validAccounts = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (LoginCredential credential : list) {
                if (!StringUtils.isEmpty(credential.getUsername()) && !StringUtils.isEmpty(credential.getPassword())) {
                    validAccounts.add(credential);
                }
            }
        }
        return validAccounts;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so at most one error is shown:
     * account empty, account under 6 chars, password empty, password length, then any char above
     * 255. With showErrorTip false the same checks run silently and only the result is returned.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    private boolean validateInput(String account, String password, boolean showErrorTip) {
        if (StringUtils.isEmpty(account)) {
            if (showErrorTip) {
                showPopup(accountInput, getString("cw_input_error_account_empty"));
            }
            return false;
        }
        // Only a minimum length is enforced for the account; there is no upper bound here.
        if (account.length() < 6) {
            if (showErrorTip) {
                showPopup(accountInput, getString("cw_input_error_account_length_wrong"));
            }
            return false;
        }
        if (StringUtils.isEmpty(password)) {
            if (showErrorTip) {
                showPopup(passwordInput, getString("cw_input_error_password_empty"));
            }
            return false;
        }
        // Bounds are inclusive: 6 and 20 characters pass, 5 and 21 fail.
        if (password.length() < 6 || password.length() > 20) {
            if (showErrorTip) {
                showPopup(passwordInput, getString("cw_input_error_password_length_wrong"));
            }
            return false;
        }
        // Every char must fit in one byte (0..255). For example 'é' (233) passes, but any CJK
        // character fails.
        char[] chars = password.toCharArray();
        for (char c : chars) {
            if (c > 255) {
                if (showErrorTip) {
                    showPopup(passwordInput, getString("cw_input_error_password_format_wrong"));
                }
                return false;
            }
        }
        return true;
    }

    final void setLoading(boolean isLoading) {
        JniLib1611235744.cV(this, isLoading, 1154);
    }

    private void showViewError(View view, boolean show) {
        JniLib1611235744.cV(this, view, show, 1155);
    }

    private void showFieldError(EditText field) {
        JniLib1611235744.cV(this, field, 1156);
    }

    private void onLoginSuccess(UserData userData) {
        JniLib1611235744.cV(this, userData, 1157);
    }

    @Override
    protected void initData(Bundle bundle) {
        JniLib1611235744.cV(this, bundle, 1146);
    }

    @Override
    protected void initViews(View rootView, Bundle bundle) {
        JniLib1611235744.cV(this, rootView, bundle, 1147);
    }

    private void initViews() {
        JniLib1611235744.cV(this, 1158);
    }

    @Override
    protected void initPage(Bundle bundle) {
        JniLib1611235744.cV(this, bundle, 1148);
    }

    @Override
    public String getPageName() {
        return (String) JniLib1611235744.cL(this, 1149);
    }

    @Override
    public void onBackPressed() {
        JniLib1611235744.cV(this, 1150);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1611235744.cL(this, 1151);
    }

    @Override
    public void onClick(View v) {
        JniLib1611235744.cV(this, v, 1152);
    }

    private void showAccountList() {
        JniLib1611235744.cV(this, 1159);
    }

    private void initListeners() {
        JniLib1611235744.cV(this, 1160);
    }

    private void setupAccountPopup() {
        JniLib1611235744.cV(this, 1161);
    }

    private void loadAccountHistory() {
        JniLib1611235744.cV(this, 1162);
    }

    private void updateAccountList() {
        JniLib1611235744.cV(this, 1163);
    }

    private void hideAccountList() {
        JniLib1611235744.cV(this, 1164);
    }

    private void showPasswordDropdown() {
        JniLib1611235744.cV(this, 1165);
    }

    private void clearAccountInput() {
        JniLib1611235744.cV(this, 1166);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
         JniLib1611235744.cV(this, view, hasFocus, 1153);
    }

    private void saveAccountHistory() {
        JniLib1611235744.cV(this, 1167);
    }

}

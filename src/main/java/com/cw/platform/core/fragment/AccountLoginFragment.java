/*
 * Shows the login-by-account page: it loads saved accounts from an AccountDatabase, fills the
 * fields with the newest one, checks the typed account and password before a password login, and
 * on success saves the account and hands over to StatusManager. The saved accounts open in a
 * ListPopup whose callback either fills the fields or removes an account after a confirm dialog.
 * initViews and initPage read accountList and pendingAccount, so initData has to have run before
 * them. The popup callback, the arrow click and hideAccountList keep the isAccountListShowing flag
 * in step.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cw.platform.core.activity.FindPswActivity;
import com.cw.platform.core.activity.RegisterActivity;
import com.cw.platform.core.bean.LoginCredential;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.facade.AccountApi;
import com.cw.platform.core.facade.StatusManager;
import com.cw.platform.core.helper.AccountDatabase;
import com.cw.platform.core.util.StringUtils;
import com.cw.platform.core.view.ListPopup;

import java.util.ArrayList;
import java.util.List;

public class AccountLoginFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener {
    private AccountDatabase accountDatabase;
    private LinearLayout    accountHistoryLayout;
    private TextView        passwordLabel;
    private View            accountContainer;
    private ImageView       clearAccountIcon;
    private ImageView       accountArrow;
    private TextView        accountLabel;
    /**
     * True while the saved-account list is open; the arrow click reads it to choose between
     * opening and closing the list.
     */
    private boolean         isAccountListShowing;
    /**
     * Username that loadAccountHistory puts into the fields: the first saved account, or null when
     * there is none.
     */
    private String          pendingAccount;
    private TextView        forgetPasswordText;
    private Button          loginButton;
    private EditText        passwordInput;
    private ListPopup       accountPopup;
    private ImageView       clearPasswordIcon;
    /**
     * Saved accounts that have both a username and a password; the popup shows this list, and the
     * remove dialog takes entries out of it.
     */
    private List<LoginCredential> accountList;
    private View            passwordContainer;
    private EditText        accountInput;
    public static final String FRAGMENT_TAG = "AccountLoginFragment";

    /**
     * These static accessors let the listener classes in this package reach private members; each
     * one forwards a single call, or returns or sets a single field.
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
     * Sets only the flag; unlike setAccountListShowing, it leaves the login button and the arrow
     * as they are.
     */
    static boolean access$1700(AccountLoginFragment fragment, boolean showing) {
        fragment.isAccountListShowing = showing;
        return showing;
    }

    static void access$1800(AccountLoginFragment fragment) {
        fragment.focusPasswordInput();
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
        return fragment.accountDatabase;
    }

    static void access$2400(AccountLoginFragment fragment) {
        fragment.showAccountList();
    }

    static List access$2500(AccountLoginFragment fragment) {
        return fragment.accountList;
    }

    /**
     * Keeps, in their given order, only the credentials whose username and password are both
     * non-empty; null or empty input gives a new empty list, never null.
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
     * The checks run in order and the first failure returns false, with a tip on the field at
     * fault only when showErrorTip is set: account empty, account under 6 characters, password
     * empty, password outside 6 to 20 characters, then any character above 255. For example,
     * account "abc" fails on length before the password is looked at.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    private boolean validateInput(String account, String password, boolean showErrorTip) {
        if (StringUtils.isEmpty(account)) {
            if (showErrorTip) {
                showPopup(accountInput, getString("cw_input_error_account_empty"));
            }
            return false;
        }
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
        if (password.length() < 6 || password.length() > 20) {
            if (showErrorTip) {
                showPopup(passwordInput, getString("cw_input_error_password_length_wrong"));
            }
            return false;
        }
        char[] chars = password.toCharArray();
        for (char c : chars) {
            // A char value above 255 lies outside Latin-1, so a password with, for example, a CJK
            // ideograph is refused.
            if (c > 255) {
                if (showErrorTip) {
                    showPopup(passwordInput, getString("cw_input_error_password_format_wrong"));
                }
                return false;
            }
        }
        return true;
    }

    final void setAccountListShowing(boolean showing) {
        // While the saved-account list is open the login button is held, and the arrow shows the
        // open state. The list reports its closing here too, however it was closed.
        isAccountListShowing = showing;
        loginButton.setEnabled(!showing);
        accountArrow.setSelected(showing);
    }

    /**
     * Switches the bar between the stroked background, which marks an error, and the plain one;
     * both are looked up by resource name.
     */
    private void showViewError(View view, boolean show) {
        view.setBackgroundResource(getSelectorResId(show ? "cw_shape_input_bar_stroke" : "cw_shape_input_bar"));
    }

    /**
     * Marks the bar of a field: an empty field is shown in error, a filled one normally.
     */
    private void showFieldError(EditText field) {
        // Only the account field maps to the account bar; any other field is treated as the
        // password field.
        View bar = field == accountInput ? accountContainer : passwordContainer;
        showViewError(bar, StringUtils.isEmpty(getText(field)));
    }

    /**
     * The loading dialog closes and the account is saved before the activity finishes.
     */
    private void onLoginSuccess(UserData userData) {
        dismissLoadingDialog();
        saveAccountHistory();
        // The login is over: the SDK goes on with the logged-in user and the page closes.
        StatusManager.getInstance().start(activity, null);
        finishActivity();
    }

    @Override
    protected void initData(Bundle bundle) {
        accountDatabase = new AccountDatabase(activity);
        // The list is filtered so that every entry in the popup can fill both fields.
        accountList = filterValidAccounts(accountDatabase.getAccounts());
        // The most recent saved account is offered first.
        pendingAccount = accountList.isEmpty() ? null : accountList.get(0).getUsername();
    }

    /**
     * Finds the views by resource name; the private initViews and initListeners called afterwards
     * need these fields set, and initViews also reads accountList from initData.
     */
    @Override
    protected void initViews(View rootView, Bundle bundle) {
        accountContainer = findViewByName(rootView, "cw_login_account_bar");
        accountInput = findViewByName(rootView, "cw_login_account_et");
        accountArrow = findViewByName(rootView, "cw_login_account_list_iv");
        passwordContainer = findViewByName(rootView, "cw_login_password_bar");
        passwordInput = findViewByName(rootView, "cw_login_password_et");
        loginButton = findViewByName(rootView, "cw_login_btn");
        forgetPasswordText = findViewByName(rootView, "cw_forget_password_btn");
        // The ways to the other pages and screens need no field: they only take clicks.
        findViewByName(rootView, "cw_goto_register_btn").setOnClickListener(this);
        findViewByName(rootView, "cw_goto_phone_login_btn").setOnClickListener(this);
        findViewByName(rootView, "cw_tourist_btn").setOnClickListener(this);
        initViews();
        initListeners();
    }

    private void initViews() {
        // The arrow that opens the saved accounts shows only when there are some.
        accountArrow.setVisibility(accountList.isEmpty() ? View.GONE : View.VISIBLE);
        setButtonState(loginButton, true);
    }

    @Override
    protected void initPage(Bundle bundle) {
        // Runs after the views exist, since loadAccountHistory writes into the input fields.
        loadAccountHistory();
    }

    @Override
    public String getPageName() {
        return FRAGMENT_TAG;
    }

    @Override
    public void onBackPressed() {
        // Back on the first login page closes the login screens without a login.
        hideAccountList();
        StatusManager.getInstance().stop(activity, null);
        finishActivity();
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_login_by_account";
    }

    @Override
    public void onClick(View v) {
        // isFastClick gates every click handled here, including the one that sends the login
        // request.
        if (isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == getIdResId("cw_login_btn")) {
            hideSoftKeyboard();
            // The account is trimmed but the password is not: " abc123 " logs in as "abc123",
            // while spaces in a password count toward its 6 to 20 characters.
            String account = getText(accountInput).trim();
            String password = getText(passwordInput);
            if (!validateInput(account, password, true)) {
                return;
            }
            showLoading();
            // The password is kept, so the next login can be the automatic one.
            AccountApi.loginByPassword(activity, account, password, true, new AccountLoginFragment$4(this));
        } else if (id == getIdResId("cw_login_account_list_iv")) {
            // The arrow toggles the list by the flag.
            if (isAccountListShowing) {
                hideAccountList();
            } else {
                showAccountList();
            }
        } else if (id == getIdResId("cw_forget_password_btn")) {
            FindPswActivity.start(activity);
        } else if (id == getIdResId("cw_goto_register_btn")) {
            RegisterActivity.start(activity);
        } else if (id == getIdResId("cw_goto_phone_login_btn")) {
            showFragmentByName(PhoneLoginFragment.FRAGMENT_NAME);
        } else if (id == getIdResId("cw_tourist_btn")) {
            showFragmentByName(TouristFragment.FRAGMENT_TAG);
        }
    }

    private void showAccountList() {
        // An open list is refreshed from the saved accounts first, since one may have been removed.
        if (accountPopup != null) {
            updateAccountList();
        }
        // With no valid accounts nothing opens, and the flag stays as it was.
        if (accountList == null || accountList.isEmpty()) {
            return;
        }
        hideSoftKeyboard();
        // The popup is built on the first open and reused afterwards.
        if (accountPopup == null) {
            setupAccountPopup();
        }
        accountPopup.show();
        isAccountListShowing = true;
    }

    private void initListeners() {
        loginButton.setOnClickListener(this);
        accountArrow.setOnClickListener(this);
        forgetPasswordText.setOnClickListener(this);
        accountInput.setOnFocusChangeListener(this);
        passwordInput.setOnFocusChangeListener(this);
        // Each field gets its own watcher, so the bar that is marked is the one of the field being
        // edited.
        accountInput.addTextChangedListener(new AccountLoginFragment$1(this));
        passwordInput.addTextChangedListener(new AccountLoginFragment$2(this));
    }

    private void setupAccountPopup() {
        // Stores the new popup through the accessor; its callback fills the fields on select and
        // asks for confirmation before a remove.
        access$1300(this, new ListPopup(activity, accountContainer, accountList, new AccountLoginFragment$3(this)));
    }

    /**
     * Does nothing without a saved account; otherwise the username goes in with the cursor at its
     * end, and the password is filled only if the database still holds that username.
     */
    private void loadAccountHistory() {
        if (StringUtils.isEmpty(pendingAccount)) {
            return;
        }
        LoginCredential credential = accountDatabase.getAccountByUsername(pendingAccount);
        accountInput.setText(pendingAccount);
        accountInput.setSelection(pendingAccount.length());
        if (credential != null) {
            passwordInput.setText(credential.getPassword());
        }
    }

    /**
     * Reloads and filters the saved accounts, hides the arrow when none remain, and hands the new
     * list to an existing popup.
     */
    private void updateAccountList() {
        accountList = filterValidAccounts(accountDatabase.getAccounts());
        accountArrow.setVisibility(accountList.isEmpty() ? View.GONE : View.VISIBLE);
        if (accountPopup != null) {
            accountPopup.updateItems(accountList);
        }
    }

    /**
     * The flag is cleared even when no popup exists or it was already closed, so the next arrow
     * click opens the list.
     */
    private void hideAccountList() {
        if (accountPopup != null && isAccountListShowing) {
            accountPopup.dismiss();
        }
        isAccountListShowing = false;
    }

    /**
     * Moves the input to the password once an account has been picked.
     */
    private void focusPasswordInput() {
        passwordInput.requestFocus();
        // The cursor is placed after the last character of the filled password.
        passwordInput.setSelection(getText(passwordInput).length());
    }

    /**
     * Called after the account shown in the fields has been removed: both fields are emptied and
     * the input goes back to the account field.
     */
    private void clearAccountInput() {
        accountInput.setText("");
        passwordInput.setText("");
        accountInput.requestFocus();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // A field that is left is marked; a field that is entered is shown normally.
        if (hasFocus) {
            showViewError(view == accountInput ? accountContainer : passwordContainer, false);
        } else {
            // The cast holds because only the two EditText fields register this listener.
            showFieldError((EditText) view);
        }
    }

    /**
     * Keeps the account that logged in, with its password, first in the saved accounts, so the
     * account list offers it next time.
     */
    private void saveAccountHistory() {
        LoginCredential credential = new LoginCredential();
        // The account is trimmed just as it was for the login request, so the saved name matches
        // the one that logged in.
        credential.setUsername(getText(accountInput).trim());
        credential.setPassword(getText(passwordInput));
        // The saved accounts are read again first: the login has just kept its token there.
        accountList = filterValidAccounts(accountDatabase.getAccounts());
        accountDatabase.saveAccount(credential);
    }

}

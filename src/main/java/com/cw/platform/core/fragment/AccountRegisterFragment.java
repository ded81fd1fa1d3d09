/*
 * Runs the register-by-account page: the account and password are checked without tips on every
 * edit and checkbox change, and again with tips when the register button is pressed, which then
 * calls AccountApi.register. isRegistering blocks a second request until the callback resets it.
 * The typed text goes into the saved state, and initData and the private initViews put it back
 * when the page is recreated. The user agreement has to be ticked: an unticked box makes the
 * highlight behind it blink, and tapping the agreement's name opens its text in a dialog.
 */
package com.cw.platform.core.fragment;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.facade.AccountApi;
import com.cw.platform.core.facade.StatusManager;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.StringUtils;

public class AccountRegisterFragment extends BaseFragment implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener {
    private View              gotoPhoneButton;
    private static final String TAG = Logger.formatTag("AccountRegisterFragment");
    private EditText          passwordInput;
    private ImageView         clearIcon;
    private View              confirmContainer;
    /**
     * validateInput fills these from the fields and startRegister sends them, so validation has to
     * run right before the request; passwordText also holds the restored password from initData
     * until initViews puts it back.
     */
    private String            passwordText;
    private String            accountText;
    /**
     * Account restored from the saved state, which initViews puts back into the field.
     */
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
    private View              gotoLoginButton;
    private View              accountContainer;
    /**
     * True from the moment a register request is sent until resetRegisterState runs; startRegister
     * ignores presses in the meantime.
     */
    private boolean           isRegistering;
    public static final String FRAGMENT_TAG = "AccountRegisterFragment";
    private View              passwordContainer;

    /**
     * These static accessors let the register callback reach private methods and the busy flag.
     */
    static void access$1300(AccountRegisterFragment fragment) {
        fragment.resetRegisterState();
    }

    static void access$1400(AccountRegisterFragment fragment, UserData userData) {
        fragment.onRegisterSuccess(userData);
    }

    static boolean access$1500(AccountRegisterFragment fragment, boolean registering) {
        fragment.isRegistering = registering;
        return registering;
    }

    /**
     * Reads both fields into accountText and passwordText, then checks in order: account empty,
     * account shorter than 6, account not letters, digits or underscore, password empty, password
     * outside 6 to 20, forbidden characters, any character above 255, agreement unticked. The
     * first failure returns false, and a tip shows only with showErrorTip. For example, account
     * "user_1" with password "abc" passes the account checks and fails on length 3.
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
        // Accounts of 6 or more characters go on to the format check; shorter ones fall to the
        // else branch at the end.
        if (fragment.accountText.length() >= 6) {
            if (!this.isValidAccountFormat(fragment.accountText)) {
                if (showErrorTip) {
                    this.showPopup(fragment.accountInput, this.getString("cw_input_error_account_format_tip"));
                }
                return false;
            }
            if (!StringUtils.isEmpty(fragment.passwordText)) {
                if (fragment.passwordText.length() < 6 || fragment.passwordText.length() > 20) {
                    if (showErrorTip) {
                        this.showPopup(fragment.passwordInput, this.getString("cw_input_error_password_length_wrong"));
                    }
                    return false;
                }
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
                // The agreement is checked last, so its tip appears only once both fields are
                // valid.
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

    /**
     * Marks an input bar: the stroked background while show is true, the plain one otherwise.
     */
    private void showViewError(View view, boolean show) {
        if (view == null) {
            return;
        }
        view.setBackground(getDrawable(show ? "cw_shape_input_bar_stroke" : "cw_shape_input_bar"));
    }

    /**
     * Clears the busy flag and the loading dialog before handing over, as happens on an error.
     */
    private void onRegisterSuccess(UserData userData) {
        resetRegisterState();
        // The new account is logged in: the SDK goes on with it and the register page closes.
        StatusManager.getInstance().start(activity, null);
        finishActivity();
    }

    private boolean isAgreementChecked() {
        return agreementCheckBox.isChecked();
    }

    /**
     * Takes back what onSaveInstanceState kept, so a recreated page shows the same text.
     */
    @Override
    protected void initData(Bundle bundle) {
        // The page starts idle, even when it is recreated.
        isRegistering = false;
        // The bundle is null on a first start, so nothing is restored then.
        if (bundle != null) {
            pendingAccount = bundle.getString(ACCOUNT_KEY);
            passwordText = bundle.getString(KEY_PASSWORD);
        }
    }

    @Override
    protected void initViews(View rootView, Bundle bundle) {
        accountContainer = findViewByName(rootView, "cw_account_register_account_bar");
        accountInput = findViewByName(rootView, "cw_account_register_account_et");
        clearIcon = findViewByName(rootView, "cw_account_register_delete_iv");
        passwordContainer = findViewByName(rootView, "cw_account_register_psw_bar");
        passwordInput = findViewByName(rootView, "cw_account_register_psw_et");
        agreementContainer = findViewByName(rootView, "cw_ua_bar");
        agreementCheckBox = findViewByName(rootView, "cw_account_register_ua_cb");
        agreementText = findViewByName(rootView, "cw_account_register_ua_tv");
        registerButton = findViewByName(rootView, "cw_account_register_btn");
        gotoLoginButton = findViewByName(rootView, "cw_goto_login_btn");
        gotoPhoneButton = findViewByName(rootView, "cw_goto_phone_login_btn");
        // Restored text is set before the watchers are added, so filling it in fires neither
        // dismissPopup nor validation; initPage does the first check afterwards.
        initViews();
        initListeners();
        setupPasswordToggle();
        setupAgreement();
    }

    private void initViews() {
        if (!StringUtils.isEmpty(pendingAccount)) {
            accountInput.setText(pendingAccount);
        }
        if (!StringUtils.isEmpty(passwordText)) {
            passwordInput.setText(passwordText);
        }
    }

    /**
     * Any edit makes an earlier error tip stale.
     */
    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
        dismissPopup();
    }

    private void initListeners() {
        accountInput.addTextChangedListener(this);
        passwordInput.addTextChangedListener(this);
        accountInput.setOnFocusChangeListener(this);
        passwordInput.setOnFocusChangeListener(this);
        clearIcon.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        gotoLoginButton.setOnClickListener(this);
        gotoPhoneButton.setOnClickListener(this);
        agreementCheckBox.setOnCheckedChangeListener(this);
    }

    private void setupPasswordToggle() {
        passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    private void setupAgreement() {
        agreementText.setText(createAgreementSpan());
        // Without a link movement method the span never receives the tap.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        // The highlight behind the agreement stays hidden until showAgreementTip asks for it.
        agreementContainer.getBackground().setAlpha(0);
    }

    /**
     * Empties only the account field; the password typed so far stays.
     */
    private void clearInputs() {
        accountInput.setText("");
        accountInput.requestFocus();
    }

    @Override
    protected void initPage(Bundle bundle) {
        // Sets the clear icon and the silent validity for whatever text initViews restored.
        clearIcon.setVisibility(StringUtils.isEmpty(getText(accountInput)) ? View.GONE : View.VISIBLE);
        isFormValid = validateInput(false);
    }

    @Override
    public String getPageName() {
        return FRAGMENT_TAG;
    }

    private void resetRegisterState() {
        isRegistering = false;
        dismissLoadingDialog();
    }

    /**
     * Leaves the register page for the login page that opened it.
     */
    @Override
    public void onBackPressed() {
        finishActivity();
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_register_by_account";
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Ticking the box closes any open tip; the form is then checked again without tips,
        // whether the box was ticked or cleared.
        if (isAgreementChecked()) {
            dismissPopup();
        }
        isFormValid = validateInput(false);
    }

    @Override
    public void onClick(View v) {
        // Only the register button goes through isFastClick; the other views act at once.
        if (v == clearIcon) {
            clearInputs();
        } else if (v == registerButton) {
            if (!isFastClick()) {
                startRegister();
            }
        } else if (v == gotoPhoneButton) {
            showFragmentByName(PhoneRegisterFragment.FRAGMENT_NAME);
        } else if (v == gotoLoginButton) {
            // Going to login works the same as back: the page finishes.
            onBackPressed();
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Here the stroked bar follows focus, so the focused field gets it and the field that is
        // left loses it; the login page instead marks empty fields.
        if (view == accountInput) {
            showViewError(accountContainer, hasFocus);
        } else if (view == passwordInput) {
            showViewError(passwordContainer, hasFocus);
        }
    }

    private void startRegister() {
        // A press while a request is running is ignored.
        if (isRegistering) {
            return;
        }
        hideSoftKeyboard();
        if (!validateInput(true)) {
            return;
        }
        // The flag is set before the request; resetRegisterState, reached from both the success
        // and the error path of the callback, clears it.
        isRegistering = true;
        showLoading();
        // accountText and passwordText come from the validateInput call just above, so they match
        // the fields at this moment; the account is sent untrimmed.
        AccountApi.register(activity, accountText, passwordText, null, new AccountRegisterFragment$1(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both texts go into the bundle under the keys that initData reads back.
        outState.putString(ACCOUNT_KEY, getText(accountInput));
        outState.putString(KEY_PASSWORD, getText(passwordInput));
    }

    /**
     * The lead-in text followed by the agreement name; only the name is clickable.
     */
    private Spannable createAgreementSpan() {
        String prefix = getString("cw_agree_to_register");
        String agreement = getString("cw_user_agreement");
        SpannableString text = new SpannableString(prefix + agreement);
        // The span runs from the end of the prefix to the end of the text, which is the agreement
        // name alone; with a prefix of 4 characters and a name of 6, it covers 4 to 10.
        text.setSpan(new AgreementSpan(this), prefix.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * The highlight behind the agreement blinks twice; AnimationEndListener hides it again.
     */
    private void showAgreementTip() {
        Drawable highlight = agreementContainer.getBackground();
        // Alpha runs 0, 255, 0, 255, 0 over 800 ms, so each of the two blinks takes about 400 ms.
        ObjectAnimator animator = ObjectAnimator.ofInt(highlight, "alpha", 0, 255, 0, 255, 0);
        animator.setDuration(800);
        animator.addListener(new AnimationEndListener(this, highlight));
        animator.start();
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        // Both fields share this watcher, so this runs on every edit of either one; the clear icon
        // follows the account field only.
        clearIcon.setVisibility(StringUtils.isEmpty(getText(accountInput)) ? View.GONE : View.VISIBLE);
        isFormValid = validateInput(false);
    }

    /**
     * Spaces, commas, quotes and backslashes are refused: saved logins are stored as
     * comma-separated entries.
     */
    private boolean containsForbiddenCharacters(String input) {
        for (char c : input.toCharArray()) {
            if (Character.isWhitespace(c) || c == ',' || c == '\'' || c == '"' || c == '\\') {
                return true;
            }
        }
        return false;
    }

    /**
     * Letters, digits and underscores only.
     */
    private boolean isValidAccountFormat(String account) {
        // matches needs the whole string to fit, so a single space anywhere, as in "ab cd12",
        // fails.
        return account.matches("[A-Za-z0-9_]+");
    }
}

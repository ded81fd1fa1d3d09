/*
 * Binds a phone number to the account. Typing 11 characters enables the get-code button; sendCode
 * checks the number and asks for a bind SMS code, and submitPhoneBind sends the phone and code to
 * AccountApi.bindPhone. The numbered companion classes $1 to $4 watch the two fields and receive
 * the server's answers, and they reach private members through the static access$ bridges. The
 * get-code countdown is held by the SingleManager singleton, and this screen attaches itself as
 * its listener in onCreate. Bound or skipped, the screen leaves through handleSkip, which can open
 * VerifyIdActivity before finishing.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cw.platform.core.facade.AccountApi;
import com.cw.platform.core.util.CountdownTimer;
import com.cw.platform.core.util.SingleManager;

/**
 * 绑定手机界面
 */
public class BindPhoneActivity extends BaseActivity implements View.OnClickListener,
        View.OnFocusChangeListener, CountdownTimer.CountdownListener {
    /**
     * start's extras and onSaveInstanceState use the same keys, so initFromBundle reads a launch
     * bundle and a saved one the same way.
     */
    private static final String PHONE_KEY = "Phone";
    private static final String CODE_KEY = "Code";
    private static final String CAN_SKIP_KEY = "CanSkip";
    private static final String FROM_WHERE_KEY = "FromWhere";
    private static final String DO_VERIFY_NEXT_KEY = "DoVerifyNext";

    /**
     * The purpose a bind code is sent for.
     */
    static final int CODE_TYPE_BIND = 2;

    /**
     * phone and code are filled from a bundle in initFromBundle and from the inputs on send or
     * submit; initViews copies them into the fields.
     */
    private String phone, code;
    private EditText phoneInput, codeInput;
    private Button sendButton, nextButton;
    /**
     * fromWhere and canSkip are handed on to VerifyIdActivity; canSkip also decides whether the
     * skip button shows and whether back leaves the screen.
     */
    private int fromWhere;
    private boolean canSkip, doVerifyNext;
    private TextView skipButton;
    private LinearLayout rootLayout;

    /**
     * Each static bridge forwards to one private method or field so the companion classes can
     * reach it.
     */
    static void access$1300(BindPhoneActivity activity) {
        activity.sendCode();
    }

    static void access$1400(BindPhoneActivity activity, boolean enabled) {
        activity.setSendEnabled(enabled);
    }

    static void access$1500(BindPhoneActivity activity) {
        activity.submitPhoneBind();
    }

    static String access$1600(BindPhoneActivity activity) {
        return activity.phone;
    }

    static void access$1700(BindPhoneActivity activity) {
        activity.startCountdown();
    }

    static void access$1800(BindPhoneActivity activity) {
        activity.cancelCountdown();
    }

    static Button access$1900(BindPhoneActivity activity) {
        return activity.nextButton;
    }

    static void access$2000(BindPhoneActivity activity) {
        activity.handleSkip();
    }

    /**
     * Countdown callbacks of the get-code button.
     */
    @Override
    public void onTick(int second) {
        // The remaining count replaces the button label, and the button is disabled again on every
        // tick while the countdown runs.
        sendButton.setText(formatStringByName("cw_get_code_count_down_text", second));
        setSendEnabled(false);
    }

    @Override
    public void onFinish() {
        sendButton.setText(getString("cw_get_code"));
        // When the countdown ends, the button comes back only if the phone field still holds 11
        // characters, the same rule $1 and initViews use.
        setSendEnabled(getTextOrEmpty(phoneInput).length() == 11);
    }

    @Override
    public void onPrepare() {
        setSendEnabled(false);
    }

    private void startCountdown() {
        // The countdown gets 60 and this activity as its listener; only $3 calls this, after a
        // code was sent successfully.
        SingleManager.getInstance().start(60, this);
    }

    private void registerListener() {
        // This only attaches the listener; onCreate calls it so that the shared countdown's
        // callbacks reach the current screen.
        SingleManager.getInstance().setListener(this);
    }

    /**
     * Stops the shared countdown that startCountdown started.
     */
    private void cancelCountdown() {
        SingleManager.getInstance().cancel();
    }

    private void sendCode() {
        // Only the phone is checked here; a bad number shows its tip and no request is sent.
        if (!validateInput(true, false)) {
            return;
        }
        phone = getTextOrEmpty(phoneInput);
        // The button is disabled before the request so a second tap cannot send again; $3 enables
        // it again on error or starts the countdown on success.
        setSendEnabled(false);
        showLoading();
        AccountApi.sendSmsCode(this, 0, null, phone, null, CODE_TYPE_BIND, new BindPhoneActivity$3(this));
    }

    private void submitPhoneBind() {
        // Both fields are checked; for the code, being non-empty is enough.
        if (!validateInput(true, true)) {
            return;
        }
        phone = getTextOrEmpty(phoneInput);
        code = getTextOrEmpty(codeInput);
        hideKeyboard();
        showLoading();
        AccountApi.bindPhone(this, phone, code, null, new BindPhoneActivity$4(this));
    }

    private void handleSkip() {
        // Bound or skipped, the real-name step comes next when the flow asks for it.
        if (doVerifyNext) {
            // fromWhere and canSkip are passed on so the next screen keeps this flow's settings.
            VerifyIdActivity.start(this, fromWhere, canSkip);
        }
        finish();
    }

    private void showVerifyError() {
        showTipPopup(codeInput, getString("cw_input_error_code_empty"));
    }

    /**
     * Static entry point. It receives the caller's context, not an activity instance, and passes
     * the three flags on as extras.
     */
    public static void start(Context context, int fromWhere, boolean canSkip,
                             boolean doVerifyNext) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra(FROM_WHERE_KEY, fromWhere);
        intent.putExtra(CAN_SKIP_KEY, canSkip);
        intent.putExtra(DO_VERIFY_NEXT_KEY, doVerifyNext);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity fails.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        // The view is matched against the stored buttons. The skip button is only visible, and so
        // only clickable, when canSkip is set.
        if (v == sendButton) {
            sendCode();
        } else if (v == nextButton) {
            submitPhoneBind();
        } else if (v == skipButton) {
            handleSkip();
        }
    }

    @Override
    public void onBackPressed() {
        // Back skips where skipping is allowed; otherwise the phone must be bound.
        if (canSkip) {
            handleSkip();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        handleFocus(v, hasFocus);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes("cw_activity_bind_phone"));
        // Saved state takes precedence over the launch extras. A launch from start has no phone or
        // code extras, so both fields start empty.
        initFromBundle(savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
        initViews();
        initListeners();
        // This runs after initViews, because the countdown callbacks write to sendButton.
        registerListener();
    }

    private void initFromBundle(Bundle b) {
        // With no bundle, the fields keep their defaults: no skip, fromWhere 0 and no verify step.
        if (b == null) {
            return;
        }
        phone = b.getString(PHONE_KEY);
        code = b.getString(CODE_KEY);
        canSkip = b.getBoolean(CAN_SKIP_KEY, false);
        fromWhere = b.getInt(FROM_WHERE_KEY, 0);
        doVerifyNext = b.getBoolean(DO_VERIFY_NEXT_KEY, false);
    }

    private void initViews() {
        rootLayout = findViewByName("cw_bind_phone_main_bg");
        phoneInput = findViewByName("cw_bind_phone_et");
        codeInput = findViewByName("cw_bind_phone_code_et");
        sendButton = findViewByName("cw_bind_phone_get_code_btn");
        nextButton = findViewByName("cw_bind_phone_bind_btn");
        skipButton = findViewByName("cw_bind_phone_skip_btn");
        skipButton.setVisibility(canSkip ? View.VISIBLE : View.GONE);
        phoneInput.setText(phone);
        codeInput.setText(code);
        // The initial button states follow the restored text, e.g. a restored 11-digit phone
        // enables get-code at once.
        setSendEnabled(getTextOrEmpty(phoneInput).length() == 11);
        setButtonState(nextButton, getTextOrEmpty(codeInput).length() > 0);
    }

    private void setSendEnabled(boolean enabled) {
        setButtonState(sendButton, enabled);
    }

    private void initListeners() {
        phoneInput.addTextChangedListener(new BindPhoneActivity$1(this));
        codeInput.addTextChangedListener(new BindPhoneActivity$2(this));
        phoneInput.setOnFocusChangeListener(this);
        codeInput.setOnFocusChangeListener(this);
        sendButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The text in the inputs is saved, not the phone and code fields, so edits that were never
        // sent survive a recreation.
        outState.putString(PHONE_KEY, getTextOrEmpty(phoneInput));
        outState.putString(CODE_KEY, getTextOrEmpty(codeInput));
        outState.putBoolean(CAN_SKIP_KEY, canSkip);
        outState.putInt(FROM_WHERE_KEY, fromWhere);
        outState.putBoolean(DO_VERIFY_NEXT_KEY, doVerifyNext);
        super.onSaveInstanceState(outState);
    }

    /**
     * Each flag chooses whether that field is checked; a failed check shows its tip.
     */
    private boolean validateInput(boolean validatePhone, boolean validateCode) {
        if (validatePhone) {
            String text = getTextOrEmpty(phoneInput);
            if (text.length() == 0) {
                showTipPopup(phoneInput, getString("cw_input_error_phone_empty"));
                return false;
            }
            // The number must be a 1 followed by ten digits: 12345678901 passes, while 22345678901
            // or a 10-digit number fails.
            if (!text.matches("1\\d{10}")) {
                showTipPopup(phoneInput, getString("cw_input_error_phone_format_wrong"));
                return false;
            }
        }
        if (validateCode && getTextOrEmpty(codeInput).length() == 0) {
            showVerifyError();
            return false;
        }
        return true;
    }

    private void handleFocus(View hasFocusView, boolean hasFocus) {
        // Leaving a filled-in phone field checks it at once.
        if (!hasFocus && hasFocusView == phoneInput && getTextOrEmpty(phoneInput).length() > 0) {
            validateInput(true, false);
        }
    }
}

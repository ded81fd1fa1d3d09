/*
 * Binds a phone number to the signed-in account in two steps: requestCode sends a bind code by
 * SMS, then onSubmit passes phone and code to AccountApi.bindPhone. Text watchers on both fields
 * keep the get-code and submit buttons enabled only for input of the right shape. checkInput does
 * the stricter check and shows an error popup at the offending field. The resend countdown runs in
 * the shared SingleManager, which reports back through onPrepare, onTick and onFinish.
 */
package com.cw.platform.core.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.facade.AccountApi;
import com.cw.platform.core.util.CountdownTimer;
import com.cw.platform.core.util.SingleManager;

/**
 * 绑定手机界面
 */
public class BindCenterFragment extends BaseFragment implements View.OnClickListener, CountdownTimer.CountdownListener {
    public static final String TAG = "BindCenterFragment";

    private static final String PHONE_KEY = "phone";
    private static final String CODE_KEY = "code";

    /**
     * The purpose a bind code is sent for.
     */
    private static final int CODE_TYPE_BIND = 2;

    private View rootView;

    private ImageView imgIcon;
    private TextView tvUsername;
    private EditText phoneInput;
    private EditText codeInput;
    private Button getCodeButton;
    private Button submitButton;
    private TextView backButton;

    /**
     * These are the last values read from the inputs. onSaveInstanceState and the API calls use
     * them, and loadPhoneInfo, loadCodeInfo and checkInput refresh them.
     */
    private String phone;
    private String code;

    // Accessors used by the listener classes of this fragment
    static void access$1300(BindCenterFragment fragment) {
        fragment.loadPhoneInfo();
    }

    static void access$1400(BindCenterFragment fragment) {
        fragment.loadCodeInfo();
    }

    static String access$1500(BindCenterFragment fragment) {
        return fragment.phone;
    }

    static void access$1600(BindCenterFragment fragment) {
        fragment.startCountdown();
    }

    static void access$1700(BindCenterFragment fragment) {
        fragment.cancelCountdown();
    }

    static Button access$1800(BindCenterFragment fragment) {
        return fragment.submitButton;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only recreation restores values. On a fresh start both stay null, and initPage's
        // setText(null) leaves the fields empty.
        if (savedInstanceState != null) {
            phone = savedInstanceState.getString(PHONE_KEY);
            code = savedInstanceState.getString(CODE_KEY);
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        rootView = view;
        imgIcon = findViewByName(view, "cw_logo_iv");
        tvUsername = findViewByName(view, "cw_bind_center_account_tv");
        phoneInput = findViewByName(view, "cw_bind_center_phone_et");
        codeInput = findViewByName(view, "cw_bind_center_code_et");
        getCodeButton = findViewByName(view, "cw_bind_center_get_code_btn");
        submitButton = findViewByName(view, "cw_bind_center_bind_btn");
        backButton = findViewByName(view, "cw_title_bar_left_btn");
        phoneInput.addTextChangedListener(new BindCenterFragment$1(this));
        codeInput.addTextChangedListener(new BindCenterFragment$2(this));
        getCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        // setElevation exists only from API 21, hence the version check; in landscape the page
        // drops its elevation.
        if (!isPortrait() && Build.VERSION.SDK_INT >= 21) {
            rootView.setElevation(0);
        }

        UserData userData = DataManager.getInstance().getUserData(activity);
        tvUsername.setText(userData.getUsername());
        // The watchers were attached in initViews, so these setText calls already fire them and
        // dismiss any popup.
        phoneInput.setText(phone);
        codeInput.setText(code);
        loadPhoneInfo();
        loadCodeInfo();
        // Registered after the loads, so later countdown events can override the get-code state
        // that loadPhoneInfo just set.
        registerCountdownListener();
    }

    private void loadPhoneInfo() {
        phone = getText(phoneInput);
        // Only the length is checked here: 10 characters such as 1234567890 keep the button
        // disabled, and checkInput enforces the digit pattern on click. loadCodeInfo follows
        // because submit also depends on the phone.
        setButtonState(getCodeButton, phone.length() == 11);
        loadCodeInfo();
    }

    private void loadCodeInfo() {
        code = getText(codeInput);
        // Reads the phone field itself rather than the phone value, so submit tracks the field's
        // current text.
        setButtonState(submitButton, getText(phoneInput).length() == 11 && code.length() > 0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(PHONE_KEY, phone);
        outState.putString(CODE_KEY, code);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        if (v == getCodeButton) {
            requestCode();
        } else if (v == submitButton) {
            onSubmit();
        } else if (v == backButton) {
            onBackPressed();
        }
    }

    private void requestCode() {
        if (!checkInput(true, true)) {
            return;
        }
        // Disabled before the call so the code cannot be requested again while the request is
        // pending. The callback then either starts the countdown or re-enables the button through
        // loadPhoneInfo.
        setButtonState(getCodeButton, false);
        showLoading();
        AccountApi.sendSmsCode(activity, 0, null, phone, null, CODE_TYPE_BIND, new BindCenterFragment$3(this));
    }

    private void startCountdown() {
        // Passes 60 and this page to SingleManager. onPrepare, onTick and onFinish receive its
        // events.
        SingleManager.getInstance().start(60, this);
    }

    private void registerCountdownListener() {
        SingleManager.getInstance().setListener(this);
    }

    @Override
    public void onFinish() {
        getCodeButton.setText(getString("cw_get_code"));
        // Restores the label and lets the current phone length decide whether get-code is enabled
        // again.
        loadPhoneInfo();
    }

    @Override
    public void onTick(int remaining) {
        getCodeButton.setText(getFormattedString("cw_get_code_count_down_text", remaining));
        // Disabled on every tick, which also overrides an enable that a phone edit made through
        // loadPhoneInfo mid-countdown.
        setButtonState(getCodeButton, false);
    }

    @Override
    public void onPrepare() {
        setButtonState(getCodeButton, false);
    }

    private void cancelCountdown() {
        SingleManager.getInstance().cancel();
    }

    private void onSubmit() {
        if (!checkInput(true, false)) {
            return;
        }
        hideSoftKeyboard();
        showLoading();
        AccountApi.bindPhone(activity, phone, code, null, new BindCenterFragment$4(this));
    }

    private boolean checkInput(boolean showDialog, boolean checkPhoneOnly) {
        phone = getText(phoneInput);
        code = getText(codeInput);
        String error = null;
        View anchor = phoneInput;
        // Checks run in order and the first failure wins: an empty phone, then the pattern "1"
        // plus ten digits (21234567890 or 1381234567a fails), then, unless only the phone is
        // checked, an empty code. Only the code error anchors its popup at the code field.
        if (phone.length() == 0) {
            error = getString("cw_input_error_phone_empty");
        } else if (!phone.matches("1\\d{10}")) {
            error = getString("cw_input_error_phone_format_wrong");
        } else if (!checkPhoneOnly && code.length() == 0) {
            error = getString("cw_input_error_code_empty");
            anchor = codeInput;
        }
        if (error != null && showDialog) {
            showPopup(anchor, error);
        }
        return error == null;
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_bind_center";
    }

    @Override
    public String getPageName() {
        return TAG;
    }
}

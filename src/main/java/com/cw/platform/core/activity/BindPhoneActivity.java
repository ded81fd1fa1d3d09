package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.util.CountdownTimer;
import com.cw.platform.core.util.SingleManager;

/**
 * 绑定手机界面
 * 多数方法体按编号交由 JniLib1611235744 的本地实现执行
 */
public class BindPhoneActivity extends BaseActivity implements View.OnClickListener,
        View.OnFocusChangeListener, CountdownTimer.CountdownListener {
    /**
     * Bundle keys for the fields below. Writer and reader must use the same string, or the reader
     * gets the type's default value.
     */
    private static final String PHONE_KEY = "Phone";
    private static final String CODE_KEY = "Code";
    private static final String CAN_SKIP_KEY = "CanSkip";
    private static final String FROM_WHERE_KEY = "FromWhere";
    private static final String DO_VERIFY_NEXT_KEY = "DoVerifyNext";

    private String phone, code;
    private EditText phoneInput, codeInput;
    private Button sendButton, nextButton;
    private int fromWhere;
    private boolean canSkip, doVerifyNext;
    private TextView hintText;
    private LinearLayout rootLayout;

    /**
     * Static bridges that take the activity explicitly, so helper classes in this package can
     * reach private members without widening them.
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

    /**
     * Countdown callbacks. The body of each runs in JniLib1611235744 under the numeric id passed
     * last.
     */
    @Override
    public void onTick2(int second) {
        JniLib1611235744.cV(this, second, 97);
    }

    @Override
    public void onFinish() {
        JniLib1611235744.cV(this, 101);
    }

    @Override
    public void onPrepare() {
        JniLib1611235744.cV(this, 103);
    }

    /**
     * Starts the shared countdown at 60 with this activity as listener, so the countdown callbacks
     * above land here.
     */
    private void startCountdown() {
        SingleManager.getInstance().start(60, this);
    }

    /**
     * Points the singleton's listener at this instance. The countdown state is held by
     * SingleManager, not by the activity.
     */
    private void registerListener() {
        SingleManager.getInstance().setListener(this);
    }

    /**
     * Stops the shared countdown that startCountdown started.
     */
    private void cancelCountdown() {
        SingleManager.getInstance().cancel();
    }

    private void sendCode() {
        JniLib1611235744.cV(this, 105);
    }

    private void submitPhoneBind() {
        JniLib1611235744.cV(this, 106);
    }

    private void handleSkip() {
        JniLib1611235744.cV(this, 107);
    }

    private void showVerifyError() {
        JniLib1611235744.cV(this, 108);
    }

    /**
     * Static entry point. It receives the caller's context, not an activity instance, and passes
     * the three flags through under id 109.
     */
    public static void start(Context context, int fromWhere, boolean canSkip,
                             boolean doVerifyNext) {
        JniLib1611235744.cV(context, fromWhere, canSkip, doVerifyNext, 109);
    }

    @Override
    public void onClick(View v) {
        JniLib1611235744.cV(this, v, 99);
    }

    @Override
    public void onBackPressed() {
        JniLib1611235744.cV(this, 98);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        JniLib1611235744.cV(this, v, hasFocus, 102);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 100);
    }

    private void initFromBundle(Bundle b) {
        JniLib1611235744.cV(this, b, 112);
    }

    private void initViews() {
        JniLib1611235744.cV(this, 113);
    }

    private void setSendEnabled(boolean enabled) {
        JniLib1611235744.cV(this, enabled, 114);
    }

    private void initListeners() {
        JniLib1611235744.cV(this, 115);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1611235744.cV(this, outState, 104);
    }

    /**
     * Each flag chooses whether that field is checked. The boolean result comes from the native
     * side.
     */
    private boolean validateInput(boolean validatePhone, boolean validateCode) {
        return JniLib1611235744.cZ(this, validatePhone, validateCode, 110);
    }

    private void handleFocus(View hasFocusView, boolean hasFocus) {
        JniLib1611235744.cV(this, hasFocusView, hasFocus, 111);
    }
}

package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.util.CountdownTimer;
import com.cw.platform.core.util.SingleManager;

/**
 * APP 找回支付密码第一步
 */
public class FindPayPswStep1Fragment extends BaseFragment implements TextWatcher, View.OnClickListener, CountdownTimer.CountdownListener {
    public static final String FRAGMENT_NAME = "FindPayPswStep1Fragment";
    /**
     * Same value as FindPayPswStep2Fragment.KEY_CODE.
     */
    private static final String KEY_CODE = "code";

    /**
     * Read by other classes through access$1500.
     */
    private String code;
    private EditText phoneInput;
    private Button sendCodeButton;
    private TextView countdownText;
    private Button nextButton;

    /**
     * This and the following access methods let other classes in this package reach private
     * members.
     */
    static void access$1300(FindPayPswStep1Fragment fragment) {
        fragment.startCountdown();
    }

    static void access$1400(FindPayPswStep1Fragment fragment) {
        fragment.stopCountdown();
    }

    static String access$1500(FindPayPswStep1Fragment fragment) {
        return fragment.code;
    }

    static Button access$1600(FindPayPswStep1Fragment fragment) {
        return fragment.sendCodeButton;
    }

    private void setupViews() {
        JniLib1611235744.cV(this, Integer.valueOf(1326));
    }

    @Override
    protected void initData(Bundle bundle) {
        JniLib1611235744.cV(this, bundle, Integer.valueOf(1313));
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        JniLib1611235744.cV(this, rootView, savedInstanceState, Integer.valueOf(1314));
    }

    /**
     * Starts a 60-step countdown on the shared SingleManager instance with this fragment as
     * listener. The timer is held by the singleton, not by the fragment.
     */
    private void startCountdown() {
        SingleManager.getInstance().start(60, this);
    }

    /**
     * Only attaches this fragment as listener. Unlike startCountdown, it passes no length.
     */
    private void registerCodeListener() {
        SingleManager.getInstance().setListener(this);
    }

    private void stopCountdown() {
        SingleManager.getInstance().cancel();
    }

    @Override
    public void onTick2(int millisUntilFinished) {
        JniLib1611235744.cV(this, Integer.valueOf(millisUntilFinished), Integer.valueOf(1315));
    }

    private void resetCodeState() {
        JniLib1611235744.cV(this, Integer.valueOf(1330));
    }

    private boolean checkInput(boolean showIndicator) {
        return JniLib1611235744.cZ(this, Boolean.valueOf(showIndicator), Integer.valueOf(1327));
    }

    private void bindListeners() {
        JniLib1611235744.cV(this, Integer.valueOf(1328));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        JniLib1611235744.cV(this, s, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after), Integer.valueOf(1316));
    }

    @Override
    protected void initPage(Bundle outState) {
        JniLib1611235744.cV(this, outState, Integer.valueOf(1317));
    }

    @Override
    public String getPageName() {
        return (String) JniLib1611235744.cL(this, Integer.valueOf(1318));
    }

    @Override
    public void onBackPressed() {
        JniLib1611235744.cV(this, Integer.valueOf(1319));
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1611235744.cL(this, Integer.valueOf(1320));
    }

    @Override
    public void onClick(View v) {
        JniLib1611235744.cV(this, v, Integer.valueOf(1321));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        JniLib1611235744.cV(this, outState, Integer.valueOf(1324));
    }

    private void submitPhone() {
        JniLib1611235744.cV(this, Integer.valueOf(1329));
    }

    /**
     * onPrepare, onTick2 and onFinish are this fragment's CountdownTimer.CountdownListener
     * callbacks.
     */
    @Override
    public void onFinish() {
        JniLib1611235744.cV(this, Integer.valueOf(1322));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        JniLib1611235744.cV(this, s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count), Integer.valueOf(1325));
    }

    @Override
    public void onPrepare() {
        JniLib1611235744.cV(this, Integer.valueOf(1323));
    }
}

package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.UserData;

public class AutoLoginActivity extends BaseActivity implements View.OnClickListener
{
    private static final String ACCOUNT_KEY = "account_or_phone";
    private static final String PASSWORD_KEY = "password_or_token";
    private static final String LOGIN_TYPE_KEY = "login_type";
    /**
     * 2000 ms, a two-second delay.
     */
    private static final long AUTO_LOGIN_DELAY_MS = 2000;

    /**
     * Chaining gives 0, 1, 2; inserting a type shifts every later value, so keep this order
     * because loginType is passed as a plain int.
     */
    public static final int TYPE_ACCOUNT = 0;
    public static final int TYPE_PHONE = TYPE_ACCOUNT + 1;
    public static final int TYPE_TOKEN = TYPE_PHONE + 1;

    private TextView tipView;
    private LinearLayout loginLayout;
    private long startTime;
    private String account;
    private String password;
    private int loginType;
    /**
     * volatile makes writes visible across threads, but a check followed by a set is still not
     * atomic.
     */
    private volatile boolean loggingIn;
    /**
     * Kept so it can be cancelled; a CountDownTimer left running still fires onFinish after the
     * activity is gone.
     */
    private CountDownTimer countDownTimer2;

    public static void start3(Context context, String account, String password, int loginType) {
        JniLib1611235744.cV(context, account, password, loginType, 57);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        JniLib1611235744.cV(this, savedInstanceState, 54);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        JniLib1611235744.cV(this, outState, 56);
    }

    private void initState(Bundle savedState) {
        JniLib1611235744.cV(this, savedState, 58);
    }

    private void initViews() {
        JniLib1611235744.cV(this, 62);
    }

    private void initData() {
        JniLib1611235744.cV(this, 63);
    }

    private void initListeners() {
        JniLib1611235744.cV(this, 64);
    }

    private void startLogin() {
        JniLib1611235744.cV(this, 65);
    }

    private void onLoginSuccess(UserData data)
    {
        JniLib1611235744.cV(this, data, 59);
    }

    private void startCountDown(final UserData data, long millis) {
        JniLib1611235744.cV(this, data, millis, 60);
    }

    private void cancelCountDown() {
        JniLib1611235744.cV(this, 66);
    }

    private void showCountDown() {
        JniLib1611235744.cV(this, 68);
    }

    private void onLoginFailed(UserData data) {
        JniLib1611235744.cV(this, data, 61);
    }

    @Override
    public void onClick(View v)
    {
        JniLib1611235744.cV(this, v, 53);
    }

    @Override
    public void onBackPressed()
    {
        JniLib1611235744.cV(this, 52);
    }

    @Override
    protected void onDestroy()
    {
        JniLib1611235744.cV(this, 55);
    }

    private int getLoginType() {
        return JniLib1611235744.cI(this, 67);    }
}

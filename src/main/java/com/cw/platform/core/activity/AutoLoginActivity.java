package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.facade.AccountApi;
import com.cw.platform.core.facade.StatusManager;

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
    private CountDownTimer countDownTimer;

    public static void start(Context context, String account, String password, int loginType) {
        Intent intent = new Intent(context, AutoLoginActivity.class);
        intent.putExtra(ACCOUNT_KEY, account);
        intent.putExtra(PASSWORD_KEY, password);
        intent.putExtra(LOGIN_TYPE_KEY, loginType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes("cw_activity_auto_login"));
        initState(savedInstanceState);
        initViews();
        initData();
        initListeners();
        startLogin();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putString(ACCOUNT_KEY, account);
        outState.putString(PASSWORD_KEY, password);
        outState.putInt(LOGIN_TYPE_KEY, loginType);
    }

    private void initState(Bundle savedState) {
        // A recreated screen reads what it saved; a new one reads its start extras.
        Bundle state = savedState != null ? savedState : getIntent().getExtras();
        account = state.getString(ACCOUNT_KEY);
        password = state.getString(PASSWORD_KEY);
        loginType = state.getInt(LOGIN_TYPE_KEY, TYPE_ACCOUNT);
        loggingIn = false;
    }

    private void initViews() {
        tipView = findViewByName("cw_auto_login_account_tv");
        loginLayout = findViewByName("cw_auto_login_layout");
    }

    private void initData() {
        // The welcome stays at least AUTO_LOGIN_DELAY_MS from here, so the player can switch.
        startTime = SystemClock.elapsedRealtime();
        tipView.setText(formatStringByName("cw_welcome_back", account));
    }

    private void initListeners() {
        findViewByName("cw_auto_login_switch_btn").setOnClickListener(this);
    }

    private void startLogin() {
        if (loggingIn) {
            return;
        }
        loggingIn = true;
        showCountDown();
        // An account logs in with its kept password, which stays kept; a phone or an account
        // whose token was kept logs in with that token.
        switch (getLoginType()) {
            case TYPE_PHONE:
                AccountApi.autoLogin(this, account, password, new AutoLoginActivity$2(this));
                break;
            case TYPE_TOKEN:
                AccountApi.autoLogin(this, account, password, new AutoLoginActivity$3(this));
                break;
            default:
                AccountApi.loginByPassword(this, account, password, true, new AutoLoginActivity$1(this));
                break;
        }
    }

    /**
     * Called by the login callbacks and, after the wait, by the countdown. A success that comes
     * before AUTO_LOGIN_DELAY_MS waits for the rest of it; one that comes after a switch is
     * dropped, with the session that its answer made.
     */
    void onLoginSuccess(UserData data)
    {
        if (!loggingIn) {
            DataManager.getInstance().getGlobalData(this).setUserData(null);
            return;
        }
        long left = AUTO_LOGIN_DELAY_MS - (SystemClock.elapsedRealtime() - startTime);
        if (left > 0) {
            startCountDown(data, left);
            return;
        }
        loggingIn = false;
        StatusManager.getInstance().start(this, null);
        finish();
    }

    private void startCountDown(final UserData data, long millis) {
        cancelCountDown();
        countDownTimer = new AutoLoginActivity$4(this, millis, millis, data);
        countDownTimer.start();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void showCountDown() {
        loginLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The saved login did not work: the login screens are offered instead.
     */
    void onLoginFailed(UserData data) {
        if (!loggingIn) {
            return;
        }
        loggingIn = false;
        cancelCountDown();
        LoginActivity.start(this);
        finish();
    }

    @Override
    public void onClick(View v)
    {
        if (isFastClick()) {
            return;
        }
        if (v.getId() == getIdByName("cw_auto_login_switch_btn")) {
            // Switching drops the automatic login, even one already answered, for the login
            // screens.
            loggingIn = false;
            cancelCountDown();
            DataManager.getInstance().getGlobalData(this).setUserData(null);
            LoginActivity.start(this);
            finish();
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back gives up the automatic login and closes without a login.
        loggingIn = false;
        cancelCountDown();
        DataManager.getInstance().getGlobalData(this).setUserData(null);
        StatusManager.getInstance().stop(this, null);
        finish();
    }

    @Override
    protected void onDestroy()
    {
        cancelCountDown();
        super.onDestroy();
    }

    private int getLoginType() {
        return loginType;
    }
}

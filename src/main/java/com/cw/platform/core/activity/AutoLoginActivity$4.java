package com.cw.platform.core.activity;

import android.os.CountDownTimer;

import com.cw.platform.core.bean.UserData;

class AutoLoginActivity$4 extends CountDownTimer
{
    final AutoLoginActivity activity;
    final UserData data;

    AutoLoginActivity$4(AutoLoginActivity activity, long millisInFuture, long countDownInterval, UserData data) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.data = data;
    }

    /**
     * Left empty: only onFinish acts, so the tick interval changes nothing visible.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // The welcome has lasted its time: the login goes on with the answered user.
        activity.onLoginSuccess(data);
    }
}

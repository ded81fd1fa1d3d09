package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

import com.bangcle.andJni.JniLib1611235744;

public class UnbindSuccessFragment extends BaseFragment implements View.OnClickListener {

    public static final String FRAGMENT_TAG = "UnbindSuccessFragment";

    /**
     * In CountDownTimer's millisecond units, these are 4000 and 1000.
     */
    private static final int COUNTDOWN_SECONDS = 4;
    private static final int TICK_INTERVAL_SECONDS = 1;

    private CountDownTimer countDownTimer3;

    private int remainingSeconds;

    private Button backButton;

    // Returns the current value, then decrements it.
    static int access$1300(UnbindSuccessFragment fragment) {
        // With remainingSeconds at 4, the caller gets 4 and the field becomes 3.
        return fragment.remainingSeconds--;
    }

    static void access$1400(UnbindSuccessFragment fragment, int seconds) {
        fragment.updateCountdownText(seconds);
    }

    /**
     * Reads remainingSeconds without changing it.
     */
    static int access$1500(UnbindSuccessFragment fragment) {
        return fragment.remainingSeconds;
    }

    /**
     * Returns the field itself, which is null until a timer is assigned.
     */
    static CountDownTimer access$1600(UnbindSuccessFragment fragment) {
        return fragment.countDownTimer3;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 1723);
    }

    @Override
    protected void initViews(View fragmentRootView, Bundle savedInstanceState) {
        JniLib1611235744.cV(this, fragmentRootView, savedInstanceState, 1724);
    }

    private void updateCountdownText(int seconds) {
        JniLib1611235744.cV(this, seconds, 1730);
    }

    /**
     * Package-level and final; UnbindSuccessFragment$1.onFinish calls it directly.
     */
    final void onCountdownFinished() {
        JniLib1611235744.cV(this, 1731);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 1725);
    }

    @Override
    public String getPageName() {
        return (String) JniLib1611235744.cL(this, 1726);
    }

    @Override
    public void onBackPressed() {
        JniLib1611235744.cV(this, 1727);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1611235744.cL(this, 1728);
    }

    @Override
    public void onClick(View view) {
        JniLib1611235744.cV(this, view, 1729);
    }

}

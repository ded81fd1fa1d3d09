/*
 * Success page after an unbind that closes the activity by itself after a four-second count, or at
 * once on back or on the button. remainingSeconds holds the number shown on the button: initPage
 * shows it and starts UnbindSuccessFragment$1, whose ticks show it and lower it by one and whose
 * finish closes the activity. Back cancels the timer before closing, so onFinish cannot close a
 * second time.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;


public class UnbindSuccessFragment extends BaseFragment implements View.OnClickListener {

    public static final String FRAGMENT_TAG = "UnbindSuccessFragment";

    /**
     * 4000 ms in total, with 1000 ms between ticks.
     */
    private static final int COUNTDOWN_SECONDS = 4;
    private static final int TICK_INTERVAL_SECONDS = 1;

    private CountDownTimer closeTimer;

    private int remainingSeconds;

    private Button backButton;

    // Returns the current value, then decrements it.
    static int access$1300(UnbindSuccessFragment fragment) {
        return fragment.remainingSeconds--;
    }

    static void access$1400(UnbindSuccessFragment fragment, int seconds) {
        fragment.updateCountdownText(seconds);
    }

    static int access$1500(UnbindSuccessFragment fragment) {
        return fragment.remainingSeconds;
    }

    static CountDownTimer access$1600(UnbindSuccessFragment fragment) {
        return fragment.closeTimer;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Reset on each initData, so every showing counts down from 4.
        remainingSeconds = COUNTDOWN_SECONDS;
    }

    @Override
    protected void initViews(View fragmentRootView, Bundle savedInstanceState) {
        backButton = findViewByName(fragmentRootView, "cw_unbind_success_btn");
        backButton.setOnClickListener(this);
    }

    private void updateCountdownText(int seconds) {
        backButton.setText(getFormattedString("cw_unbind_success_btn_text", seconds));
    }

    final void onCountdownFinished() {
        finishActivity();
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        // The screen closes by itself after a short count.
        updateCountdownText(remainingSeconds);
        // The timer is kept in closeTimer so onBackPressed can cancel it.
        closeTimer = new UnbindSuccessFragment$1(this, COUNTDOWN_SECONDS * 1000L,
                TICK_INTERVAL_SECONDS * 1000L).start();
    }

    @Override
    public String getPageName() {
        return FRAGMENT_TAG;
    }

    @Override
    public void onBackPressed() {
        if (closeTimer != null) {
            closeTimer.cancel();
        }
        finishActivity();
    }

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_unbind_success";
    }

    @Override
    public void onClick(View view) {
        onBackPressed();
    }

}

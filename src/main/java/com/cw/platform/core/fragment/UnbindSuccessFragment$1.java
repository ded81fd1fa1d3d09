/*
 * Timer driving the success page: each tick shows remainingSeconds and then lowers it, so the
 * first tick shows 4 and leaves 3, and the finish closes the activity.
 */
package com.cw.platform.core.fragment;

import android.os.CountDownTimer;


class UnbindSuccessFragment$1 extends CountDownTimer {

    final UnbindSuccessFragment this$0;

    UnbindSuccessFragment$1(UnbindSuccessFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this$0 = fragment;
    }

    @Override
    public void onFinish() {
        this.this$0.onCountdownFinished();
    }

    @Override
    public void onTick(long remaining) {
        UnbindSuccessFragment.access$1400(this$0, UnbindSuccessFragment.access$1300(this$0));
    }
}

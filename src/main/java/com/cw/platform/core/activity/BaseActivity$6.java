/*
 * Counts down on a button and puts it back when time runs out. Each tick hands the remaining
 * milliseconds to BaseActivity$6$1 through the activity's runOnUiThread. onFinish restores
 * val$label, clears the activity's counting flag, re-enables the button through setButtonState and
 * only then calls the callback, if one was given.
 */
package com.cw.platform.core.activity;

import android.os.CountDownTimer;
import android.widget.Button;

import com.cw.platform.open.SimpleCallback;

/**
 * The get-code countdown of BaseActivity.startCountDownWithCallback: the button val$button, its saved
 * label val$label and the callback, as captured there.
 */
class BaseActivity$6 extends CountDownTimer {
	final BaseActivity this$0;
	final Button val$button;
	final String val$label;
	final SimpleCallback<Void> val$callback;

	BaseActivity$6(BaseActivity activity, long millisInFuture, long countDownInterval, Button button, String label,
			SimpleCallback<Void> callback) {
		super(millisInFuture, countDownInterval);
		this$0 = activity;
		val$button = button;
		val$label = label;
		val$callback = callback;
	}

	@Override
	public void onFinish() {
		// The button gets its saved label back and is enabled again, then the callback hears the
		// end of the countdown.
		val$button.setText(val$label);
		// counting goes false before the callback runs, so code reached from the callback already
		// sees the countdown as ended.
		this$0.counting = false;
		this$0.setButtonState(val$button, true);
		if (val$callback != null) {
			val$callback.callback(null);
		}
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// A new BaseActivity$6$1 is built for every tick, each holding its own
		// millisUntilFinished.
		this$0.runOnUiThread(new BaseActivity$6$1(this, millisUntilFinished));
	}
}

package com.cw.platform.core.activity;

class BaseActivity$6$1 implements java.lang.Runnable {
	final BaseActivity$6 timer;
	final long millisUntilFinished;

	BaseActivity$6$1(BaseActivity$6 timer, long millisUntilFinished) {
		this.timer = timer;
		this.millisUntilFinished = millisUntilFinished;
	}

	@Override
	public void run() {
		// Sets the button to its saved label with the seconds still to go, rounded, appended.
		timer.val$button.setText(timer.val$label + "(" + Math.round(millisUntilFinished / 1000f) + ")");
	}
}

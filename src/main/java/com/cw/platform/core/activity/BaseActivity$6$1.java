package com.cw.platform.core.activity;

class BaseActivity$6$1 implements java.lang.Runnable {
	final BaseActivity$6 val$ap;
	final long val$l;

	BaseActivity$6$1(BaseActivity$6 o, long l) {
		val$ap = o;
		val$l = l;
	}

	@Override
	public void run() {
		// Sets the button to its saved label with the seconds still to go, rounded, appended.
		val$ap.val$am.setText(val$ap.val$an + "(" + Math.round(val$l / 1000f) + ")");
	}
}

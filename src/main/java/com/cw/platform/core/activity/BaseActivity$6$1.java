package com.cw.platform.core.activity;

class BaseActivity$6$1 implements java.lang.Runnable {
	final BaseActivity$6 val$ap;

	BaseActivity$6$1(BaseActivity$6 o) {
		val$ap = o;
	}

	@Override
	public void run() {
		// Sets the button back to its saved label with "(1)" appended.
		val$ap.val$am.setText(val$ap.val$an + "(1)");
	}
}

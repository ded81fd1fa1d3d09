package com.cw.platform.core.activity;

import android.os.CountDownTimer;
import android.widget.Button;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.open.SimpleCallback;

/**
 * The get-code countdown of BaseActivity.startCountDownWithCallback: the button val$am, its saved
 * label val$an and the callback, as captured there.
 */
class BaseActivity$6 extends CountDownTimer {
	final BaseActivity this$0;
	final Button val$am;
	final String val$an;
	final SimpleCallback<Void> val$callback;

	BaseActivity$6(BaseActivity activity, long millisInFuture, long countDownInterval, Button am, String an,
			SimpleCallback<Void> callback) {
		super(millisInFuture, countDownInterval);
		this$0 = activity;
		val$am = am;
		val$an = an;
		val$callback = callback;
	}

	@Override
	public void onFinish() {
		JniLib1611235744.cV(this, 72);
	}

	@Override
	public void onTick(long l) {
		JniLib1611235744.cV(this, l, 73);
	}
}

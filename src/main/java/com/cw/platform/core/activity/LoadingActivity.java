package com.cw.platform.core.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.helper.LoadingUtils;
import com.cw.platform.core.util.Logger;

public class LoadingActivity extends BaseActivity implements
		LoadingUtils.LoadingListener {
	private static final String TAG = Logger.formatTag("LoadingActivity");

	/**
	 * One receiver per activity instance. Android unregisters a receiver by the same object that
	 * was registered, so keep this single instance.
	 */
	protected BroadcastReceiver ch = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			JniLib1611235744.cV(this, context, intent, 225);
		}
	};

	/**
	 * Static bridge so the anonymous receiver and other package classes can use the private TAG.
	 */
	static String access$1300() {
		return TAG;
	}

	public static void start(Context context) {
		JniLib1611235744.cV(context, 231);
	}

	@Override
	public void onBackPressed() {
		JniLib1611235744.cV(this, 227);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 228);
	}

	@Override
	public void onDismiss() {
		JniLib1611235744.cV(this, 226);
	}

	@Override
	protected void onDestroy() {
		JniLib1611235744.cV(this, 229);
	}

	@Override
	protected void onResume() {
		JniLib1611235744.cV(this, 230);
	}
}

/*
 * Shows a full-screen loading layout while LoadingUtils reports a wait in progress, and closes
 * itself on either of two signals: a broadcast matching LoadingUtils' intent filter, or the
 * onDismiss listener callback. The receiver is registered in onCreate and unregistered in
 * onDestroy. The listener is set on every resume and cleared on destroy, so the shared
 * LoadingUtils instance stops calling into a destroyed screen.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.cw.platform.core.helper.LoadingUtils;
import com.cw.platform.core.util.Logger;

public class LoadingActivity extends BaseActivity implements
		LoadingUtils.LoadingListener {
	private static final String TAG = Logger.formatTag("LoadingActivity");

	/**
	 * Any broadcast matching the filter logs its action and finishes the screen.
	 */
	protected BroadcastReceiver finishReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Logger.writeDebugNative(access$1300(), "onReceive: " + intent.getAction());
			finish();
		}
	};

	/**
	 * Static read of TAG for the receiver's log line.
	 */
	static String access$1300() {
		return TAG;
	}

	public static void start(Context context) {
		Intent intent = new Intent(context, LoadingActivity.class);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		// Back does not close the loading screen: it closes when init answers.
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutRes("cw_activity_loading"));
		// From API 33 the export flag is passed; RECEIVER_NOT_EXPORTED keeps broadcasts sent by
		// other apps from reaching the receiver.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(finishReceiver, LoadingUtils.getIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(finishReceiver, LoadingUtils.getIntentFilter());
		}
		// The wait may have ended before this screen came up.
		if (!LoadingUtils.getInstance().isShowing()) {
			finish();
		}
	}

	@Override
	public void onDismiss() {
		finish();
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registration in onCreate, which runs on every creation.
		unregisterReceiver(finishReceiver);
		LoadingUtils.getInstance().setListener(null);
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		LoadingUtils.getInstance().setListener(this);
	}
}

/*
 * Shows the help page in a fragment container and carries an integer funType that the page can
 * read through getFunType. The type arrives as an intent extra, is restored from saved state after
 * recreation and saved again in onSaveInstanceState. Whenever it is absent it defaults to 0.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.HelpFragment;

/**
 * 说明
 */
public class HelpActivity extends BaseFragmentActivity {

	/** 访问Key */
	public static final String FUN_TYPE = "FunType";

	/** 访问的类型 */
	private int funType;

	public int getFunType() {
		return funType;
	}

	/**
	 * Same as startWithType with type 0.
	 */
	public static void start(Context context) {
		startWithType(context, 0);
	}

	public static void startWithType(Context context, int type) {
		Intent intent = new Intent(context, HelpActivity.class);
		intent.putExtra(FUN_TYPE, type);
		// Non-Activity contexts need FLAG_ACTIVITY_NEW_TASK, or the start is refused.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	protected String getContainerId() {
		return "cw_help_container";
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		// Saved state is preferred over the intent so a recreated screen keeps its type; a missing
		// key gives 0 on either path.
		funType = savedInstanceState == null ? getIntent().getIntExtra(FUN_TYPE, 0) : savedInstanceState.getInt(FUN_TYPE, 0);
	}

	/**
	 * Empty: the layout is only the page container; the page binds its own views.
	 */
	@Override
	protected void initViews() {
	}

	/**
	 * Empty: the page loads its web content itself.
	 */
	@Override
	protected void loadData() {
	}

	@Override
	protected String getLayoutResName() {
		return "cw_activity_help";
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putInt(FUN_TYPE, funType);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected BaseFragment createFragment(String key) {
		return HelpFragment.fragmentTag.equals(key) ? new HelpFragment() : null;
	}

	@Override
	protected String getDefaultFragmentTag() {
		return HelpFragment.fragmentTag;
	}

}

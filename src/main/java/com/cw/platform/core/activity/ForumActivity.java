/*
 * Shows the forum page as the only fragment in its container and can be started from any context.
 * createFragment knows only the forum tag, so any other tag yields null. Nothing is read in
 * initData and no state is saved.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.ForumFragment;

/**
 * 论坛页面
 */
public class ForumActivity extends BaseFragmentActivity {

	public static void start(Context context) {
		Intent intent = new Intent(context, ForumActivity.class);
		// Non-Activity contexts need FLAG_ACTIVITY_NEW_TASK, or the start is refused.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	protected String getContainerId() {
		return "cw_forum_container";
	}

	@Override
	protected void initData(Bundle savedInstanceState) {}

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
		return "cw_activity_forum";
	}

	@Override
	protected BaseFragment createFragment(String key) {
		return ForumFragment.fragmentTag.equals(key) ? new ForumFragment() : null;
	}

	@Override
	protected String getDefaultFragmentTag() {
		return ForumFragment.fragmentTag;
	}
}

/*
 * Hosts the password recovery flow in one fragment container, opening on the find-password page.
 * createFragment builds that page, the other-way page and the reset page from their tags, and
 * returns null for any other tag. The screen keeps no state of its own and saves nothing.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.FindPswFragment;
import com.cw.platform.core.fragment.FindPswOtherWayFragment;
import com.cw.platform.core.fragment.ResetPswFragment;

/**
 * 找回密码
 */
public class FindPswActivity extends BaseFragmentActivity {

	public static void start(Context context) {
		Intent intent = new Intent(context, FindPswActivity.class);
		// A context that is not an Activity has no task to start into, and Android refuses the
		// start unless FLAG_ACTIVITY_NEW_TASK is set.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	protected String getContainerId() {
		return "cw_container";
	}

	@Override
	protected void initData(Bundle savedInstanceState) {}

	/**
	 * Empty because the layout is only the fragment container; each step binds its own views.
	 */
	@Override
	protected void initViews() {}

	/**
	 * Empty because nothing is loaded up front; each step asks the server itself.
	 */
	@Override
	protected void loadData() {}

	@Override
	protected String getLayoutResName() {
		return "cw_activity_find_psw";
	}

	@Override
	protected BaseFragment createFragment(String key) {
		if (FindPswFragment.fragmentTag.equals(key)) {
			return new FindPswFragment();
		}
		if (FindPswOtherWayFragment.fragmentTag.equals(key)) {
			return new FindPswOtherWayFragment();
		}
		if (ResetPswFragment.FRAGMENT_TAG.equals(key)) {
			return new ResetPswFragment();
		}
		return null;
	}

	@Override
	protected String getDefaultFragmentTag() {
		return FindPswFragment.fragmentTag;
	}
}

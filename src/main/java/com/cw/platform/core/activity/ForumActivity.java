package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * 论坛页面
 */
public class ForumActivity extends BaseFragmentActivity {

	public static void start(Context context) {
		JniLib1611235744.cV(context, 214);
	}

	@Override
	protected String getContainerId() {
		return (String) JniLib1611235744.cL(this, 208);
	}

	/**
	 * Empty because this page has no fields to restore from savedInstanceState.
	 */
	@Override
	protected void initData(Bundle savedInstanceState) {}

	@Override
	protected void initViews() {
		JniLib1611235744.cV(this, 209);
	}

	@Override
	protected void loadData() {
		JniLib1611235744.cV(this, 210);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1611235744.cL(this, 211);
	}

	@Override
	protected BaseFragment createFragment(String key) {
		// The key is passed on as given. The cast fails with ClassCastException if cL returns a
		// non-fragment.
		return (BaseFragment) JniLib1611235744.cL(this, key, 212);
	}

	@Override
	protected String getDefaultFragmentTag() {
		return (String) JniLib1611235744.cL(this, 213);
	}
}

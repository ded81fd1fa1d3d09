package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * 找回密码
 */
public class FindPswActivity extends BaseFragmentActivity {

	public static void start(Context context) {
		JniLib1611235744.cV(context, 207);
	}

	@Override
	protected String getContainerId() {
		return (String) JniLib1611235744.cL(this, 201);
	}

	/**
	 * Empty because this page reads nothing back from savedInstanceState.
	 */
	@Override
	protected void initData(Bundle savedInstanceState) {}

	@Override
	protected void initViews() {
		JniLib1611235744.cV(this, 202);
	}

	@Override
	protected void loadData() {
		JniLib1611235744.cV(this, 203);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1611235744.cL(this, 204);
	}

	@Override
	protected BaseFragment createFragment(String key) {
		// The BaseFragment cast throws ClassCastException on any other returned type. Null passes
		// through.
		return (BaseFragment) JniLib1611235744.cL(this, key, 205);
	}

	@Override
	protected String getDefaultFragmentTag() {
		return (String) JniLib1611235744.cL(this, 206);
	}
}

package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * 登录页面
 */
public class LoginActivity extends BaseFragmentActivity {

	public static void start(Context context) {
		JniLib1611235744.cV(context, 238);
	}

	@Override
	protected String getContainerId() {
		return (String) JniLib1611235744.cL(this, 232);
	}

	/**
	 * Empty because no login state is read back from savedInstanceState here.
	 */
	@Override
	protected void initData(Bundle savedInstanceState) {}

	@Override
	protected void initViews() {
		JniLib1611235744.cV(this, 233);
	}

	@Override
	protected void loadData() {
		JniLib1611235744.cV(this, 234);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1611235744.cL(this, 235);
	}

	@Override
	protected BaseFragment createFragment(String key) {
		// The cast throws ClassCastException if cL returns another type; null passes through.
		return (BaseFragment) JniLib1611235744.cL(this, key, 236);
	}

	@Override
	protected String getDefaultFragmentTag() {
		return (String) JniLib1611235744.cL(this, 237);
	}
}

package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseFragmentActivity {

	public static void start(Context context) {
		JniLib1611235744.cV(context, 310);
	}

	@Override
	protected String getContainerId() {
		return (String) JniLib1611235744.cL(this, 303);
	}
	
	/**
	 * Empty because nothing is read back from savedInstanceState on this page.
	 */
	@Override
	protected void initData(Bundle savedInstanceState) {}

	/**
	 * final only stops animated being reassigned inside this method. It changes nothing for
	 * callers, and the flags still bind by position.
	 */
	@Override
	public void showFragment(BaseFragment fragment, boolean addToBackStack, final boolean animated) {
		JniLib1611235744.cV(this, fragment, addToBackStack, animated, 304);
	}

	@Override
	protected void initViews() {
		JniLib1611235744.cV(this, 305);
	}

	@Override
	protected void loadData() {
		JniLib1611235744.cV(this, 306);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1611235744.cL(this, 307);
	}

	@Override
	protected BaseFragment createFragment(String key) {
		// The cast throws ClassCastException if cL returns a non-fragment; null passes through.
		return (BaseFragment) JniLib1611235744.cL(this, key, 308);
	}

	@Override
	protected String getDefaultFragmentTag() {
		return (String) JniLib1611235744.cL(this, 309);
	}

}

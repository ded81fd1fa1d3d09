package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cw.platform.core.fragment.AccountRegisterFragment;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.PhoneRegisterFragment;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseFragmentActivity {

	public static void start(Context context) {
		Intent intent = new Intent(context, RegisterActivity.class);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	protected String getContainerId() {
		return "cw_container";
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
		// The keyboard of the page being left would otherwise stay over the next page.
		hideKeyboard();
		super.showFragment(fragment, addToBackStack, animated);
	}

	/**
	 * Empty because the layout is only the fragment container; each page binds its own views.
	 */
	@Override
	protected void initViews() {}

	/**
	 * Empty because nothing is loaded for this page; the register pages ask the server themselves.
	 */
	@Override
	protected void loadData() {}

	@Override
	protected String getLayoutResName() {
		return "cw_activity_register";
	}

	@Override
	protected BaseFragment createFragment(String key) {
		if (AccountRegisterFragment.FRAGMENT_TAG.equals(key)) {
			return new AccountRegisterFragment();
		}
		if (PhoneRegisterFragment.FRAGMENT_NAME.equals(key)) {
			return new PhoneRegisterFragment();
		}
		return null;
	}

	@Override
	protected String getDefaultFragmentTag() {
		return AccountRegisterFragment.FRAGMENT_TAG;
	}

}

package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.fragment.AccountLoginFragment;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.PhoneLoginFragment;
import com.cw.platform.core.fragment.TouristFragment;

/**
 * 登录页面
 */
public class LoginActivity extends BaseFragmentActivity {
	private boolean shown;
	/** The login token held when this screen first showed; a new one means a new login. */
	private String tokenAtStart;

	public static void start(Context context) {
		Intent intent = new Intent(context, LoginActivity.class);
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
	 * A login made on a screen opened from here (register, set password) closes this screen too.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		UserData user = DataManager.getInstance().getUserData(this);
		String token = null == user ? null : user.getToken();
		if (!shown) {
			shown = true;
			tokenAtStart = token;
		} else if (null != token && !token.equals(tokenAtStart)) {
			finish();
		}
	}

	/**
	 * Empty because no login state is read back from savedInstanceState here.
	 */
	@Override
	protected void initData(Bundle savedInstanceState) {}

	/**
	 * Empty: the screen is only the fragment container; each page binds its own views.
	 */
	@Override
	protected void initViews() {}

	/**
	 * Empty: each page loads what it shows, such as the saved accounts.
	 */
	@Override
	protected void loadData() {}

	@Override
	protected String getLayoutResName() {
		return "cw_activity_login";
	}

	@Override
	protected BaseFragment createFragment(String key) {
		// Unknown tags give null, and nothing is shown for them.
		if (AccountLoginFragment.FRAGMENT_TAG.equals(key)) {
			return new AccountLoginFragment();
		}
		if (PhoneLoginFragment.FRAGMENT_NAME.equals(key)) {
			return new PhoneLoginFragment();
		}
		if (TouristFragment.FRAGMENT_TAG.equals(key)) {
			return new TouristFragment();
		}
		return null;
	}

	@Override
	protected String getDefaultFragmentTag() {
		return AccountLoginFragment.FRAGMENT_TAG;
	}
}

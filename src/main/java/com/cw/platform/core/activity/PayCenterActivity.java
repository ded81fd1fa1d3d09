package com.cw.platform.core.activity;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * 支付中心页面
 */
public class PayCenterActivity extends BasePayActivity {

	public static void start(Context context, int type, String amount, String orderId, String balance) {
		JniLib1611235744.cV(context, type, amount, orderId, balance, 251);
	}

	@Override
	protected boolean useDefaultAdapter() {
		return JniLib1611235744.cZ(this, 247);
	}

	@Override
	protected String getTitleText() {
		// The title is looked up by the resource name cw_pay_center, not by an id.
		return getString("cw_pay_center");
	}

	@Override
	protected void refreshPayList() {
		// The literal tag must stay in step with the tag the pay center fragment is stored under.
		// Both flags are false.
		showFragment(findFragment("PayCenterFragment"), false, false);
	}

	@Override
	protected void loadData() {
		JniLib1611235744.cV(this, 248);
	}

	@Override
	protected BaseFragment createFragment(String key) {
		return (BaseFragment) JniLib1611235744.cL(this, key, 249);
	}

	@Override
	protected String getDefaultFragmentTag() {
		return (String) JniLib1611235744.cL(this, 250);
	}
}

/*
 * Pay center screen built on BasePayActivity. start packs price, server id, order and description
 * under the base class's keys, and the screen shows a single PayCenterFragment. That fragment
 * appears only once hasPayTypes is true, since getDefaultFragmentTag gives null before that.
 * refreshPayList re-shows it with no back stack and no animation.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.content.Intent;

import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.PayCenterFragment;
import com.cw.platform.core.helper.SdkHelper;

/**
 * 支付中心页面
 */
public class PayCenterActivity extends BasePayActivity {

	public static void start(Context context, int price, String serverId, String order, String desc) {
		Intent intent = new Intent(context, PayCenterActivity.class);
		intent.putExtra(KEY_PRICE, price);
		intent.putExtra(KEY_SERVER_ID, serverId);
		intent.putExtra(KEY_ORDER, order);
		intent.putExtra(KEY_DESC, desc);
		SdkHelper.startIntent(context, intent);
	}

	/**
	 * The default adapter is used only in portrait.
	 */
	@Override
	protected boolean useDefaultAdapter() {
		return isPortrait();
	}

	@Override
	protected String getTitleText() {
		return getString("cw_pay_center");
	}

	@Override
	protected void refreshPayList() {
		showFragment(findFragment(PayCenterFragment.PAGE_NAME), false, false);
	}

	/**
	 * Adds nothing to the base class's loading.
	 */
	@Override
	protected void loadData() {
		super.loadData();
	}

	@Override
	protected BaseFragment createFragment(String key) {
		if (PayCenterFragment.PAGE_NAME.equals(key)) {
		    return new PayCenterFragment();
		}
		return null;
	}

	@Override
	protected String getDefaultFragmentTag() {
		// The fragment reads the selected pay type, so it is shown once the pay types are there.
		return hasPayTypes() ? PayCenterFragment.PAGE_NAME : null;
	}
}

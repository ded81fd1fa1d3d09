/*
 * Hosts the three-step pay password recovery in one fragment container under a fixed title bar,
 * opening on step one. createFragment maps each step's tag to a new fragment and gives null for
 * any other tag. fromWhere records whether recovery began at login or during a payment; it comes
 * from the start intent or the saved state and is written back on save. Back, from the key or the
 * title-bar button, goes through a confirm dialog instead of closing at once.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.FindPayPswStep1Fragment;
import com.cw.platform.core.fragment.FindPayPswStep2Fragment;
import com.cw.platform.core.fragment.FindPayPswStep3Fragment;
import com.cw.platform.core.helper.SdkHelper;

/**
 * 找回支付密码页面
 */
public class FindPayPswActivity extends BaseFragmentActivity implements View.OnClickListener{

	private ImageView backImage;
	private TextView titleText;
	private ImageView logoImage;
	private int fromWhere;
	/**来自哪个页面：登录中 或者 充值中*/
	public static final String FROM_WHERE ="from_where";
	public static final int FROM_LOGIN = 0;
	public static final int FROM_PAY = 1;

	/**
	 * Package-private static read of the private fromWhere field.
	 */
	static int access$1300(FindPayPswActivity activity) {
		return activity.fromWhere;
	}

	/**
	 * fromLogin true stores FROM_LOGIN (0) and false stores FROM_PAY (1); initData reads the extra
	 * back.
	 */
	public static void start(Context context, boolean fromLogin) {
		Intent intent = new Intent(context, FindPayPswActivity.class);
		intent.putExtra(FROM_WHERE, fromLogin ? FROM_LOGIN : FROM_PAY);
		SdkHelper.startIntent(context, intent);
	}

	@Override
	protected String getContainerId() {
		return "cw_find_pay_psw_container";
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		// Saved state wins over the intent extras, so a recreated screen keeps the value it had,
		// including one set through setFromWhere.
		Bundle state = null != savedInstanceState ? savedInstanceState : getIntent().getExtras();
		// With no bundle, or no key in it, the value falls back to FROM_PAY.
		fromWhere = null == state ? FROM_PAY : state.getInt(FROM_WHERE, FROM_PAY);
	}

	@Override
	public void onBackPressed() {
		exit();
	}

	public void setFromWhere(int from) {
		fromWhere = from;
	}

	@Override
	protected void initViews() {
		backImage = findViewByName("cw_title_bar_left_btn");
		titleText = findViewByName("cw_title_bar_title_tv");
		backImage.setOnClickListener(this);
	}

	@Override
	protected void loadData() {
		// The steps come one after another in the container; the title stays.
		titleText.setText(getString("cw_find_pay_psw_title"));
	}

	@Override
	protected String getLayoutResName() {
		return "cw_activity_find_pay_psw";
	}

	/**
	 * Cancel only closes the dialog; confirm closes it and finishes the screen, dropping whatever
	 * step was reached.
	 */
	private void exit() {
		showTwoButtonDialog(getString("cw_exit_find_pay_psw"), getString("cw_cancel"), new FindPayPswActivity$2(this),
		        getString("cw_sure"), new FindPayPswActivity$1(this));
	}

	@Override
	public void onClick(View v) {
		if (v == backImage) {
		    exit();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Written before the base call so it is in the bundle that initData reads after
		// recreation.
		outState.putInt(FROM_WHERE, fromWhere);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected BaseFragment createFragment(String key) {
		if (FindPayPswStep1Fragment.FRAGMENT_NAME.equals(key)) {
		    return new FindPayPswStep1Fragment();
		} else if (FindPayPswStep2Fragment.FRAGMENT_NAME.equals(key)) {
		    return new FindPayPswStep2Fragment();
		} else if (FindPayPswStep3Fragment.FRAGMENT_NAME.equals(key)) {
		    return new FindPayPswStep3Fragment();
		}
		return null;
	}

	@Override
	protected String getDefaultFragmentTag() {
		return FindPayPswStep1Fragment.FRAGMENT_NAME;
	}
}

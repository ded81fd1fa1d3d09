package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.fragment.BaseFragment;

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
	/**
	 * Values for the FROM_WHERE extra: 0 means opened from login, 1 from payment. Any other int
	 * matches neither.
	 */
	public static final int FROM_LOGIN = 0;
	public static final int FROM_PAY = 1;

	/**
	 * Static bridge that lets other classes in this package read the private fromWhere. It is 0,
	 * the same as FROM_LOGIN, until something assigns it.
	 */
	static int access$1300(FindPayPswActivity activity) {
		return activity.fromWhere;
	}

	public static void start(Context context, boolean isHomeAsUp) {
		JniLib1611235744.cV(context, isHomeAsUp, 199);
	}

	@Override
	protected String getContainerId() {
		return (String) JniLib1611235744.cL(this, 188);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 189);
	}

	@Override
	public void onBackPressed() {
		JniLib1611235744.cV(this, 194);
	}

	public void setFromWhere(int from) {
		JniLib1611235744.cV(this, from, 190);
	}

	@Override
	protected void initViews() {
		JniLib1611235744.cV(this, 191);
	}

	@Override
	protected void loadData() {
		JniLib1611235744.cV(this, 192);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1611235744.cL(this, 193);
	}

	private void exit() {
		JniLib1611235744.cV(this, 200);
	}

	@Override
	public void onClick(View v) {
		JniLib1611235744.cV(this, v, 195);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		JniLib1611235744.cV(this, outState, 196);
	}

	@Override
	protected BaseFragment createFragment(String key) {
		// The cast throws ClassCastException if cL returns another type. A null result passes
		// through unchanged.
		return (BaseFragment) JniLib1611235744.cL(this, key, 197);
	}

	@Override
	protected String getDefaultFragmentTag() {
		return (String) JniLib1611235744.cL(this, 198);
	}
}

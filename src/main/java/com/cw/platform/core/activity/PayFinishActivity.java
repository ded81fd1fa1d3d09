package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;

/**
 * 充值结果页面
 */
public class PayFinishActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * 成功
	 * */
	public static final int VIEW_SUCCESS = 0;
	/**
	 * 进行中
	 * */
	public static final int VIEW_PENDING = 1;
	/**
	 * 失败
	 * */
	public static final int VIEW_FAILED = 2;

	/**
	 * viewType starts at 0, which is VIEW_SUCCESS, until it is assigned. The other values are
	 * VIEW_PENDING 1 and VIEW_FAILED 2.
	 */
	private static final String VIEW_TYPE_KEY = "view_type";

	private static final String AMOUNT_KEY = "amount";
	private static final String BALANCE_KEY = "balance";

	private ImageView backImage;
	private TextView titleText;
	private ImageView logoImage;
	private LinearLayout successLayout;
	private TextView tipText;
	private TextView descText;
	private LinearLayout failLayout;
	private Button leftButton;
	private Button rightButton;
	private String title;

	private TextView amountText;
	private TextView balanceText;
	// 订单号
	private String orderId;
	// 充值金额
	private String amount;
	// 余额
	private String balance;
	// 充值类型
	private String payType;
	/** 显示的页面 */
	private int viewType;

	/**
	 * startWithFlag carries only isHomeAsUp, and startWithAmounts carries only amount and balance,
	 * both as strings.
	 */
	public static void startWithFlag(Context context, boolean isHomeAsUp) {
		JniLib1611235744.cV(context, isHomeAsUp, 255);
	}

	public static void startWithAmounts(Context context, String amount, String balance) {
		JniLib1611235744.cV(context, amount, balance, 258);
	}

	@Override
	public void onClick(View v) {
		JniLib1611235744.cV(this, v, 252);
	}
	
	/**
	 * restoreState, initViews, initListeners, exit and loadData are private, so only this class
	 * calls them.
	 */
	private void restoreState(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 256);
	}

	private void initViews() {
		JniLib1611235744.cV(this, 259);
	}

	private void initListeners() {
		JniLib1611235744.cV(this, 257);
	}

	private void exit() {
		JniLib1611235744.cV(this, 261);
	}

	private void loadData() {
		JniLib1611235744.cV(this, 260);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 253);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		JniLib1611235744.cV(this, outState, 254);
	}
}

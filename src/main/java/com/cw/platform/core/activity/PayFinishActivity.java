/*
 * Shows how a payment ended (success, pending or failed) as viewType. onCreate reads the type and
 * the optional amount and balance from saved state or the start intent, binds the views, wires the
 * three buttons, then fills the screen. The amount panel appears only when an amount was passed
 * and the service panel only on failure; every result except pending is reported through
 * PayManager. Both bottom buttons open another screen and close this one.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cw.platform.core.facade.PayManager;
import com.cw.platform.core.helper.SdkHelper;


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
	 * Bundle key for viewType in both the start intent and the saved state.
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
	 * startWithFlag carries only pending, and startWithAmounts carries only amount and balance,
	 * both as strings.
	 */
	public static void startWithFlag(Context context, boolean pending) {
		// After an e-coin charge the balance grows once the server confirms the payment; a game's
		// order is paid.
		Intent intent = new Intent(context, PayFinishActivity.class);
		// pending true gives VIEW_PENDING (1) and false VIEW_SUCCESS (0); no amount is put, so the
		// amount panel stays hidden.
		intent.putExtra(VIEW_TYPE_KEY, pending ? VIEW_PENDING : VIEW_SUCCESS);
		SdkHelper.startIntent(context, intent);
	}

	public static void startWithAmounts(Context context, String amount, String balance) {
		Intent intent = new Intent(context, PayFinishActivity.class);
		// Always a success view; a non-null amount makes the amount panel visible.
		intent.putExtra(VIEW_TYPE_KEY, VIEW_SUCCESS);
		intent.putExtra(AMOUNT_KEY, amount);
		intent.putExtra(BALANCE_KEY, balance);
		SdkHelper.startIntent(context, intent);
	}

	@Override
	public void onClick(View v) {
		if (v == backImage) {
		    exit();
		} else if (v == leftButton) {
		    QueryPayActivity.start(this);
		    exit();
		} else if (v == rightButton) {
		    EcoinChargeActivity.start(this);
		    exit();
		}
	}
	
	private void restoreState(Bundle savedInstanceState) {
		// Saved state first, so after recreation the values from onSaveInstanceState are used
		// rather than the intent.
		Bundle state = null != savedInstanceState ? savedInstanceState : getIntent().getExtras();
		// With neither bundle nothing says how the payment went, so the failed view is shown.
		if (null == state) {
		    viewType = VIEW_FAILED;
		    return;
		}
		// A bundle without the key counts as success.
		viewType = state.getInt(VIEW_TYPE_KEY, VIEW_SUCCESS);
		amount = state.getString(AMOUNT_KEY);
		balance = state.getString(BALANCE_KEY);
	}

	private void initViews() {
		backImage = findViewByName("cw_title_bar_left_btn");
		titleText = findViewByName("cw_title_bar_title_tv");
		successLayout = findViewByName("cw_pay_finish_ecoin_bg");
		amountText = findViewByName("cw_pay_finish_amount_tv");
		balanceText = findViewByName("cw_pay_finish_balance_tv");
		tipText = findViewByName("cw_pay_finish_tip_tv");
		failLayout = findViewByName("cw_pay_finish_call_service_bg");
		descText = findViewByName("cw_pay_finish_service_tv");
		leftButton = findViewByName("cw_pay_finish_query_btn");
		rightButton = findViewByName("cw_pay_finish_charge_btn");
	}

	private void initListeners() {
		backImage.setOnClickListener(this);
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
	}

	private void exit() {
		finish();
	}

	private void loadData() {
		// Any value other than 0 or 1, including VIEW_FAILED, gets the fail title.
		switch (viewType) {
		    case VIEW_SUCCESS:
		        title = getString("cw_pay_success");
		        break;
		    case VIEW_PENDING:
		        title = getString("cw_pay_pending");
		        break;
		    default:
		        title = getString("cw_pay_fail");
		        break;
		}
		titleText.setText(title);
		tipText.setText(title);
		// The amounts are known after an e-coin payment; a failure shows how to reach the service.
		successLayout.setVisibility(null != amount ? View.VISIBLE : View.GONE);
		// A null amount or balance leaves the text empty; the panel is hidden in that case.
		amountText.setText(amount);
		balanceText.setText(balance);
		// VIEW_FAILED (2) alone shows the service panel; an unknown type gets the fail title but
		// no panel.
		failLayout.setVisibility(VIEW_FAILED == viewType ? View.VISIBLE : View.GONE);
		descText.setText(getString("cw_pay_finish_service"));
		// A game's payment ends here, and the game hears how it ended; an e-coin charge concerns only
		// the account.
		if (VIEW_PENDING != viewType) {
		    // The type is sent as its number in text: success reports "0", failure "2". This runs
		    // from onCreate, so a recreated screen reports again.
		    PayManager.reportPayment(this, orderId, String.valueOf(viewType));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutRes("cw_activity_pay_finish"));
		// Order matters: the state must be read and the views bound before the listeners and
		// loadData use them.
		restoreState(savedInstanceState);
		initViews();
		initListeners();
		loadData();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Amount and balance are saved too, so the amount panel survives recreation.
		outState.putInt(VIEW_TYPE_KEY, viewType);
		outState.putString(AMOUNT_KEY, amount);
		outState.putString(BALANCE_KEY, balance);
		super.onSaveInstanceState(outState);
	}
}

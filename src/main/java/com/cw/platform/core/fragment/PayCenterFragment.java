package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.PayOrder2;
import com.cw.platform.core.util.Logger;

/**
 * 充值中心页
 */
public class PayCenterFragment extends BasePayFragment implements View.OnClickListener {

	public static final String PAGE_NAME = "PayCenterFragment";
	/**
	 * Derived from PAGE_NAME, so renaming the page also changes this tag and the pay title that
	 * reuses it.
	 */
	private static final String TAG = Logger.formatTag(PAGE_NAME);

	private Button payButton;
	private ImageView leftIcon, rightIcon;
	private TextView titleText, balanceText;
	private TextView hintText, tipText, priceText, discountText, totalText, amountText;
	private View contentView;

	private int selectedIndex;

	@Override
	protected void onNoVoucherMode() {
		// With no voucher in play, contentView is always passed to showOrHideView with true;
		// onVouchersReady is the other path.
		showOrHideView(contentView, true);
	}

	@Override
	protected String getPayTitle() {
		// The pay title is the formatted log tag, not a string resource, so it changes whenever
		// PAGE_NAME or Logger.formatTag does.
		return TAG;
	}

	private void loadPayInfo() {
		JniLib1611235744.cV(this, 1495);
	}

	private void requestPayCenter() {
		JniLib1611235744.cV(this, 1496);
	}

	@Override
	protected void initViews(View rootView, Bundle savedInstanceState) {
		JniLib1611235744.cV(this, rootView, savedInstanceState, 1483);
	}

	@Override
	protected PayOrder2 buildPayRequest() {
		// The returned object is cast to PayOrder2; any other type throws ClassCastException here
		// rather than later.
		return (PayOrder2) JniLib1611235744.cL(this, 1484);
	}

	@Override
	protected void initPage(Bundle savedInstanceState) {
		JniLib1611235744.cV(this, savedInstanceState, 1485);
	}

	@Override
	public String getPageName() {
		// Cast to String; a non-String value fails here.
		return (String) JniLib1611235744.cL(this, 1486);
	}

	protected void showPayDialog() {
		JniLib1611235744.cV(this, 1487);
	}

	@Override
	protected void initPayInfo() {
		JniLib1611235744.cV(this, 1488);
	}

	@Override
	protected void onVouchersReady() {
		JniLib1611235744.cV(this, 1489);
	}

	@Override
	protected void showRequestingState() {
		JniLib1611235744.cV(this, 1490);
	}

	@Override
	protected void onPayFinished() {
		JniLib1611235744.cV(this, 1491);
	}

	@Override
	protected void refreshPayView() {
		JniLib1611235744.cV(this, 1492);
	}

	@Override
	protected String getLayoutResName() {
		return (String) JniLib1611235744.cL(this, 1493);
	}

	@Override
	public void onClick(View v) {
		JniLib1611235744.cV(this, v, 1494);
	}
}

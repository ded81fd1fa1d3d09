/*
 * Runs the pay-center page: it shows the full price, the voucher discount, the amount still to pay
 * and the user's e-coin balance, and routes the pay button to one of two paths. loadPayInfo
 * fetches the balance asynchronously into ecoinBalance and redraws through refreshPayView, which
 * PayCenterFragment$2 also calls after a voucher pick. When the balance covers getNeedAmount,
 * showPayDialog lets the user pick submitPay or requestPayCenter; otherwise submitPay runs
 * directly. requestPayCenter opens an order with no pay type and hands it to PayCenterFragment$1,
 * which starts CheckPayPswActivity and finishes this activity.
 */
package com.cw.platform.core.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.PayOrder;
import com.cw.platform.core.bean.PayType;
import com.cw.platform.core.bean.SessionData;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.facade.PayManager;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.SdkConfig;
import com.cw.platform.core.view.VoucherListDialog;

/**
 * 充值中心页
 */
public class PayCenterFragment extends BasePayFragment implements View.OnClickListener {

	public static final String PAGE_NAME = "PayCenterFragment";
	private static final String TAG = Logger.formatTag(PAGE_NAME);

	private Button payButton;
	private ImageView leftIcon, rightIcon;
	private TextView titleText, balanceText;
	private TextView versionText, tipText, priceText, discountText, totalText, accountText;
	private View voucherButton;

	/**
	 * Copy of the inherited selectedVoucherIndex, refreshed in initPayInfo and onVouchersReady;
	 * onClick hands it to VoucherListDialog as the current pick.
	 */
	private int selectedIndex;

	private int ecoinBalance;

	/**
	 * What is left to pay once the selected voucher is taken off.
	 */
	int getNeedAmount() {
		// Clamped at zero so a voucher worth more than the price never gives a negative total:
		// price 100 with a discount of 30 needs 70, with a discount of 120 it needs 0.
		return Math.max(0, payAmount - getVoucherDiscount());
	}

	@Override
	protected void onNoVoucherMode() {
		// With no voucher in play, voucherButton is always passed to showOrHideView with true;
		// onVouchersReady is the other path.
		showOrHideView(voucherButton, true);
	}

	@Override
	protected String getPayTitle() {
		return TAG;
	}

	private void loadPayInfo() {
		// The e-coin balance decides whether the order can be paid from it.
		PayManager.queryPayDetail(activity, new ResultCallback<SessionData>() {
		    @Override
		    public void onSuccess(SessionData data) {
		        ecoinBalance = data.getBalance();
		        refreshPayView();
		    }

		    @Override
		    public void onError(int code, String msg) {
		        // A failed query counts as an empty balance, so onClick then goes straight to
		        // submitPay unless getNeedAmount is 0, since 0 >= 0 still opens the choice dialog.
		        ecoinBalance = 0;
		        refreshPayView();
		    }
		});
	}

	private void requestPayCenter() {
		// Paid from the e-coin balance: the order is opened without a channel, then the pay password
		// confirms it.
		showLoading();
		PayOrder payOrder = buildPayRequest();
		// Must come after buildPayRequest, which fills the pay type from getPayType; swapping the
		// two lines would leave the channel on this order.
		payOrder.setPayType(null);
		// PayCenterFragment$1 keeps this same payOrder, writes the returned order number into it
		// and passes it with getNeedAmount to CheckPayPswActivity.
		PayManager.requestPayOrder(activity, payOrder, new PayCenterFragment$1(this, payOrder));
	}

	@Override
	protected void initViews(View rootView, Bundle savedInstanceState) {
		accountText = findViewByName(rootView, "cw_pay_center_normal_account_tv");
		titleText = findViewByName(rootView, "cw_pay_center_normal_desc_tv");
		priceText = findViewByName(rootView, "cw_pay_center_normal_price_tv");
		totalText = findViewByName(rootView, "cw_pay_center_normal_need_tv");
		balanceText = findViewByName(rootView, "cw_pay_center_normal_count_tv");
		tipText = findViewByName(rootView, "cw_pay_center_tip_tv");
		versionText = findViewByName(rootView, "cw_pay_center_normal_sdk_version");
		voucherButton = findViewByName(rootView, "cw_pay_voucher_btn");
		leftIcon = findViewByName(rootView, "cw_pay_voucher_iv");
		rightIcon = findViewByName(rootView, "cw_pay_voucher_arrow");
		discountText = findViewByName(rootView, "cw_pay_voucher_tv");
		payButton = findViewByName(rootView, "cw_pay_center_normal_charge_btn");
		payButton.setOnClickListener(this);
		voucherButton.setOnClickListener(this);
	}

	@Override
	protected PayOrder buildPayRequest() {
		PayOrder payOrder = new PayOrder();
		// The game's order number, the item and its full price; the server takes the voucher off.
		payOrder.setProductName(subject);
		payOrder.setProductDesc(payName);
		payOrder.setPrice(payAmount);
		payOrder.setQuantity(1);
		payOrder.setServerId(orderId);
		payOrder.setVoucherId(getVoucherId());
		payOrder.setPayType(getPayType());
		return payOrder;
	}

	@Override
	protected void initPage(Bundle savedInstanceState) {
		UserData user = DataManager.getInstance().getUserData(activity);
		accountText.setText(null == user ? "" : user.getUsername());
		titleText.setText(payDesc);
		versionText.setText(SdkConfig.getVersion());
		super.initPage(savedInstanceState);
		// The balance arrives later; the refreshPayView right after draws the page with
		// ecoinBalance still 0, and the query callback redraws it.
		loadPayInfo();
		refreshPayView();
	}

	@Override
	public String getPageName() {
		return PAGE_NAME;
	}

	protected void showPayDialog() {
		// The message is formatted with the balance and the amount still to pay; the first button
		// runs submitPay, the second requestPayCenter.
		showTwoButtonDialog(getFormattedString("cw_pay_by_ecoin_tip", ecoinBalance, getNeedAmount()),
		        getString("cw_pay_directly"), new DialogInterface.OnClickListener() {
		            @Override
		            public void onClick(DialogInterface dialog, int which) {
		                submitPay();
		            }
		        }, getString("cw_ecoin_pay"), new DialogInterface.OnClickListener() {
		            @Override
		            public void onClick(DialogInterface dialog, int which) {
		                requestPayCenter();
		            }
		        });
	}

	@Override
	protected void initPayInfo() {
		super.initPayInfo();
		selectedIndex = selectedVoucherIndex;
	}

	@Override
	protected void onVouchersReady() {
		selectedIndex = selectedVoucherIndex;
		// With vouchers the button is shown outright; without them showOrHideView decides, with
		// the same true flag onNoVoucherMode uses.
		if (hasVouchers()) {
		    showView(voucherButton);
		} else {
		    showOrHideView(voucherButton, true);
		}
	}

	@Override
	protected void showRequestingState() {
		// While vouchers load, the voucher row shows a querying message and the pay button is
		// disabled; onPayFinished enables it again.
		showView(voucherButton);
		discountText.setText(getString("cw_querying_voucher"));
		setButtonState(payButton, false);
	}

	@Override
	protected void onPayFinished() {
		setButtonState(payButton, true);
	}

	@Override
	protected void refreshPayView() {
		Voucher voucher = getSelectedVoucher();
		priceText.setText(String.valueOf(payAmount));
		totalText.setText(String.valueOf(getNeedAmount()));
		balanceText.setText(String.valueOf(ecoinBalance));
		if (null != voucher) {
		    // Shows the title and the raw discount, e.g. "Coupon -120" for a 120 discount on a
		    // price of 100, while totalText shows the clamped 0 from getNeedAmount.
		    discountText.setText(voucher.getTitle() + " -" + getVoucherDiscount());
		} else {
		    discountText.setText(getString(hasVouchers() ? "cw_voucher_available" : "cw_no_voucher"));
		}
		PayType type = getPayType();
		tipText.setText(null == type ? "" : type.getName());
	}

	@Override
	protected String getLayoutResName() {
		return "cw_fragment_pay_normal";
	}

	@Override
	public void onClick(View v) {
		if (isFastClick()) {
		    return;
		}
		if (v == payButton) {
		    // The balance can pay the order: the user chooses e-coin or the selected channel.
		    if (ecoinBalance >= getNeedAmount()) {
		        showPayDialog();
		    } else {
		        submitPay();
		    }
		} else if (v == voucherButton && hasVouchers()) {
		    // The voucher button does nothing without vouchers; otherwise the dialog gets the full
		    // price, the current pick and PayCenterFragment$2, which stores the new choice and
		    // redraws the page.
		    VoucherListDialog.create(activity, payAmount, selectedIndex, vouchers, new PayCenterFragment$2(this)).show();
		}
	}
}

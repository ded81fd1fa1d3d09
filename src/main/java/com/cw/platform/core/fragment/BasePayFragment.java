/*
 * Base for payment pages that share order and voucher state with a BasePayActivity host, which
 * holds the price, order, pay type, voucher list, selected voucher position and a vouchers-loading
 * flag. initData copies that state in. initPage then shows the existing vouchers, waits on a
 * request already running, or starts one through PayManager.fetchVoucherList and writes the result
 * back to the host. Subclasses build the order and draw the views through the abstract hooks.
 * submitPay sends the order and routes the returned parameters to a payment screen chosen by pay
 * type status.
 */
package com.cw.platform.core.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.view.View;

import com.cw.platform.core.activity.BasePayActivity;
import com.cw.platform.core.activity.WebPayActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.PayType;
import com.cw.platform.core.bean.PayData;
import com.cw.platform.core.bean.PayOrder;
import com.cw.platform.core.bean.RequestParams;
import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.bean.VoucherList;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.facade.PayManager;
import com.cw.platform.core.util.StringUtils;

import java.math.BigDecimal;
import java.util.List;

public abstract class BasePayFragment extends BaseFragment {

  protected String payName;
  protected String payDesc;

  /**
   * Price from the host; it is used in the description, the voucher request and the type 2
   * discount.
   */
  protected int payAmount;

  protected String subject;
  protected String orderId;

  /**
   * Index into vouchers, or -1 when none is selected; kept in step with the host's selected
   * voucher position.
   */
  protected int selectedVoucherIndex;
  /**
   * Kept in step with the host's vouchers-loading flag so that a second voucher request is not
   * started.
   */
  protected volatile boolean isRequesting;

  protected List<Voucher> vouchers;

  protected PayType payType;

  protected BasePayActivity getPayActivity() {
    // Every pay fragment must be hosted by a BasePayActivity; the cast fails otherwise.
    return (BasePayActivity) activity;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    vouchers = getPayActivity().getVouchers();
    isRequesting = getPayActivity().isVouchersLoading();
    initPayInfo();
  }

  protected void initPayInfo() {
    payAmount = getPayActivity().getPrice();
    subject = getPayActivity().getOrder();
    orderId = getPayActivity().getServerId();
    payType = getPayActivity().getSelectedPayType();
    payName = getPayActivity().getDesc();
    payDesc = getFormattedString("cw_pay_desc", payAmount, payName);
    // Without vouchers, the selection is reset to -1 on the host as well, so a stale position is
    // not reused.
    if (hasVouchers()) {
      selectedVoucherIndex = getPayActivity().getSelectedVoucherPos();
    } else {
      selectedVoucherIndex = -1;
      getPayActivity().setSelectedVoucherPos(selectedVoucherIndex);
    }
  }

  @Override
  protected void initPage(Bundle savedInstanceState) {
    if (isVoucherEnabled()) {
      // && binds before ||, so the vouchers count as ready either when the list is non-empty or
      // when the host is loading pay types.
      if (vouchers != null && !vouchers.isEmpty() || getPayActivity().isPayTypeLoading()) {
        onVouchersReady();
      } else if (isRequesting) {
        showRequestingState();
      } else {
        requestPayInfo();
      }
    } else {
      onNoVoucherMode();
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Host state is read again on each show, because the host's setVouchers and
    // setSelectedVoucherPos can change it while this fragment is hidden.
    if (!hidden) {
      initPayInfo();
      onVouchersReady();
      refreshPayView();
    }
  }

  protected void requestPayInfo() {
    // Both the host flag and the local flag are checked, so a request already started here or
    // flagged on the host is not repeated.
    if (getPayActivity().isVouchersLoading() || isRequesting) {
      return;
    }
    isRequesting = true;
    getPayActivity().setVouchersLoading(isRequesting);
    showRequestingState();
    PayManager.fetchVoucherList(activity, payAmount, new ResultCallback<VoucherList>() {
      @Override
      public void onSuccess(VoucherList vouchers) {
        onPayFinished();
        BasePayFragment.this.vouchers = vouchers.getAllVoucherList();
        if (BasePayFragment.this.vouchers != null
            && !BasePayFragment.this.vouchers.isEmpty()) {
          // A non-empty result selects the first voucher; an empty or null list leaves the
          // selection at -1.
          selectedVoucherIndex = 0;
        } else {
          selectedVoucherIndex = -1;
        }
        getPayActivity().setVouchers(BasePayFragment.this.vouchers);
        getPayActivity().setSelectedVoucherPos(selectedVoucherIndex);
        onVouchersReady();
        refreshPayView();

        getPayActivity().setVouchersLoading(isRequesting = false);
      }


      @Override
      public void onError(int code, String msg) {
        // On error the voucher list and selection are left as they were; only the views and both
        // loading flags are updated.
        onPayFinished();
        refreshPayView();
        getPayActivity().setVouchersLoading(isRequesting = false);
      }
    });
  }

  protected abstract PayOrder buildPayRequest();

  protected abstract void refreshPayView();

  protected abstract void showRequestingState();

  protected abstract void onVouchersReady();

  protected abstract void onNoVoucherMode();

  protected abstract void onPayFinished();

  protected boolean isVoucherEnabled() {
    return DataManager.getInstance().getInitData(activity).isVoucherOpen();
  }

  protected boolean hasVouchers() {
    return isVoucherEnabled() && vouchers != null && !vouchers.isEmpty();
  }

  protected boolean isFreeVoucher() {
    if (!isVoucherEnabled()) {
      return false;
    }
    Voucher voucher = getSelectedVoucher();
    // Returns true only when the selected voucher has type 0.
    return voucher != null && voucher.getType() == 0;
  }

  public Voucher getSelectedVoucher() {
    if (!isVoucherEnabled() || vouchers == null || vouchers.isEmpty() || selectedVoucherIndex == -1) {
      return null;
    }
    return vouchers.get(selectedVoucherIndex);
  }

  public int getVoucherDiscount() {
    if (!isVoucherEnabled() || selectedVoucherIndex == -1 || vouchers == null) {
      return 0;
    }
    Voucher voucher = getSelectedVoucher();
    // Example for type 2 with endTime "80", payAmount 100 and startTime "15": 1 - 0.80 = 0.20,
    // times 100 gives 20, floored to 20, and the smaller of 20 and 15 is returned, so 15. Type 1
    // returns startTime and other types return endTime as integers; a non-numeric string makes
    // Integer.parseInt throw NumberFormatException.
    switch (voucher.getType()) {
      case 1:
        return Integer.parseInt(voucher.getStartTime());
      case 2:
        BigDecimal number = new BigDecimal("1")
            .subtract(new BigDecimal(voucher.getEndTime()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP))
            .multiply(new BigDecimal(payAmount));
        int value = number.setScale(0, BigDecimal.ROUND_FLOOR).intValue();
        int min = Integer.parseInt(voucher.getStartTime());
        return value > min ? min : value;
      default:
        return Integer.parseInt(voucher.getEndTime());
    }
  }

  protected String getVoucherId() {
    if (!isVoucherEnabled() || selectedVoucherIndex == -1 || vouchers == null) {
      // Returns the string "0" when vouchers are off or nothing is selected.
      return "0";
    }
    return getSelectedVoucher().getCode();
  }

  protected PayType getPayType() {
    return getPayActivity().getSelectedPayType();
  }

  protected void submitPay() {
    showLoading();
    PayOrder payOrder = buildPayRequest();
    // The loading dialog shown above is dismissed on both outcomes.
    PayManager.queryPayChannels(activity, payOrder, new ResultCallback() {

      @Override
      public void onSuccess(Object data) {
        onOrderCreated((PayData) data);
      }

      public void onOrderCreated(PayData info) {
        dismissLoadingDialog();
        handlePayResult(info.getOrder(), info.getPayParams(), false);
      }

      @Override
      public void onError(int code, String msg) {
        dismissLoadingDialog();
        // A zero error code skips the refresh, and the activity is exited on every error.
        if (code != 0) {
          refreshPayView();
        }
        exit();
      }
    });
  }

  protected void handlePayResult(PayOrder payOrder, RequestParams requestParams, boolean isOnline) {
    // Routes on the pay type status. 34, 36 and 38 open by sign with request code 666. 35, 2 and 1
    // open the UnionPay, TenPay and Alipay pages, 21 the Alipay SDK with the sign. Any other status
    // reports failure and closes.
    switch (payOrder.getPayType().getStatus()) {
      case 34:
      case 36:
      case 38:
        openPayUrlByCode(requestParams);
        return;
      case 35:
        openUnionPayPage(payOrder, requestParams, isOnline);
        return;
      case 2:
        openTenPayPage(payOrder, requestParams, isOnline);
        return;
      case 1:
        openAliPayPage(payOrder, requestParams, isOnline);
        return;
      case 21:
        startAliPaySdk(requestParams.getSign(), isOnline);
        return;
    }
    // Reached only for statuses not handled by the cases above.
    PayManager.notifyPayFailed(activity);
    finishActivity();
  }

  protected void startAliPaySdk(String orderInfo, boolean isOnline) {
    PayManager.startAliPaySdk(activity, orderInfo, isOnline);
  }

  protected void openPayUrlByCode(RequestParams requestParams) {
    PayManager.startPayOrderForResult(activity, requestParams.getSign(), PayManager.REQUEST_CODE_PAY);
  }

  protected void openUnionPayPage(PayOrder order, RequestParams requestParams, boolean isOnline) {
    launchPay(WebPayActivity.TYPE_UNIONPAY, order, requestParams, isOnline);
  }

  protected void openTenPayPage(PayOrder payOrder, RequestParams requestParams, boolean isOnline) {
    launchPay(WebPayActivity.TYPE_TENPAY, payOrder, requestParams, isOnline);
  }

  protected void openAliPayPage(PayOrder payOrder, RequestParams requestParams, boolean isOnline) {
    launchPay(WebPayActivity.TYPE_ALIPAY, payOrder, requestParams, isOnline);
  }

  protected void launchPay(int mode, PayOrder payOrder, RequestParams requestParams, boolean isOnline) {
    PayManager.submitPayOrderById(activity, mode, payOrder, requestParams, isOnline);
    // The activity is finished right after the pay order is submitted.
    finishActivity();
  }

  protected void showPayErrorDialog(String msg) {
    showTitledDialog(msg, getString("cw_close"), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        exit();
      }
    });
  }

  @Override
  protected abstract void initViews(View root, Bundle savedInstanceState);

  protected abstract String getPayTitle();

  @Override
  public void onBackPressed() {
    // nothing to do
  }

  protected Spannable buildHighlightText(String str, String highlight) {
    return StringUtils.buildSpanText(str, highlight, getColorResId("cw_color_main"));
  }
}

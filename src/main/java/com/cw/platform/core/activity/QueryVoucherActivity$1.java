/*
 * Receives the result of the voucher request. Either way the loading indicator is dismissed first.
 * Success hands the VoucherGroup to the screen to show; an error shows the given description in a
 * dialog offering exit or retry.
 */
package com.cw.platform.core.activity;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.VoucherGroup;

class QueryVoucherActivity$1
  implements ResultCallback
{
  final QueryVoucherActivity activity;

  QueryVoucherActivity$1(QueryVoucherActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object paramObject)
  {
    // The result is cast to VoucherGroup, so any other type throws ClassCastException here.
    onVouchersLoaded((VoucherGroup)paramObject);
  }

  public void onVouchersLoaded(VoucherGroup group)
  {
    activity.dismissLoading();
    QueryVoucherActivity.access$1400(activity, group);
  }

  @Override
  public void onError(int code, String desc)
  {
    activity.dismissLoading();
    activity.showTwoButtonDialog(desc, activity.getString("cw_exit"), new QueryVoucherActivity$1$1(this),
            activity.getString("cw_retry"), new QueryVoucherActivity$1$2(this));
  }
}

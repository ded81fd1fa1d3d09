/*
 * Receives the result of the pay records request. Either way the loading indicator is dismissed
 * first. Success hands the PayRecordGroup to the screen to show; an error shows the given
 * description in a dialog offering exit or retry.
 */
package com.cw.platform.core.activity;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.PayRecordGroup;

class QueryPayActivity$1
  implements ResultCallback
{
  final QueryPayActivity activity;

  QueryPayActivity$1(QueryPayActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object paramObject)
  {
    // The result is cast to PayRecordGroup, so any other type throws ClassCastException here.
    onRecordsLoaded((PayRecordGroup)paramObject);
  }

  public void onRecordsLoaded(PayRecordGroup group)
  {
    activity.dismissLoading();
    QueryPayActivity.access$1400(activity, group);
  }

  @Override
  public void onError(int code, String desc)
  {
    activity.dismissLoading();
    activity.showTwoButtonDialog(desc, activity.getString("cw_exit"), new QueryPayActivity$1$1(this),
            activity.getString("cw_retry"), new QueryPayActivity$1$2(this));
  }
}

package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1611235744;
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
    // The cast throws ClassCastException if the result is not a PayRecordGroup. A null result
    // passes through to onRecordsLoaded.
    onRecordsLoaded((PayRecordGroup)paramObject);
  }

  public void onRecordsLoaded(PayRecordGroup group)
  {
    JniLib1611235744.cV(this, group, 264);
  }

  @Override
  public void onError(int code, String desc)
  {
    JniLib1611235744.cV(this, code, desc, 265);
  }
}

package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1611235744;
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
    // The cast throws ClassCastException if the result is not a VoucherGroup. A null result passes
    // through to onVouchersLoaded.
    onVouchersLoaded((VoucherGroup)paramObject);
  }

  public void onVouchersLoaded(VoucherGroup group)
  {
    JniLib1611235744.cV(this, group, 284);
  }

  @Override
  public void onError(int code, String desc)
  {
    JniLib1611235744.cV(this, code, desc, 285);
  }
}

package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1611235744;

class QueryVoucherActivity$1$2
  implements DialogInterface.OnClickListener
{
  /**
   * Gives the click handler the callback and, through its activity field, the activity behind it.
   */
  final QueryVoucherActivity$1 callback;

  QueryVoucherActivity$1$2(QueryVoucherActivity$1 callback)
  {
    this.callback = callback;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    JniLib1611235744.cV(this, paramDialogInterface, paramInt, 283);
  }
}

/*
 * Exit button of the voucher load-failure dialog: closes the dialog and finishes the voucher
 * screen the callback belongs to.
 */
package com.cw.platform.core.activity;

import android.content.DialogInterface;


class QueryVoucherActivity$1$1
  implements DialogInterface.OnClickListener
{
  final QueryVoucherActivity$1 callback;

  QueryVoucherActivity$1$1(QueryVoucherActivity$1 callback)
  {
    this.callback = callback;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
    callback.activity.finish();
  }
}

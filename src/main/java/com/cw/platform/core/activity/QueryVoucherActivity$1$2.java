/*
 * Retry button of the voucher load-failure dialog: closes the dialog and has the voucher screen
 * load again through access$1300, which shows the loading indicator anew.
 */
package com.cw.platform.core.activity;

import android.content.DialogInterface;


class QueryVoucherActivity$1$2
  implements DialogInterface.OnClickListener
{
  final QueryVoucherActivity$1 callback;

  QueryVoucherActivity$1$2(QueryVoucherActivity$1 callback)
  {
    this.callback = callback;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
    QueryVoucherActivity.access$1300(callback.activity);
  }
}

/*
 * Exit button of the load-failure dialog: closes the dialog and finishes the records screen the
 * callback belongs to.
 */
package com.cw.platform.core.activity;

import android.content.DialogInterface;


class QueryPayActivity$1$1
  implements DialogInterface.OnClickListener
{
  final QueryPayActivity$1 callback;

  QueryPayActivity$1$1(QueryPayActivity$1 callback)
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

/*
 * Retry button of the load-failure dialog: closes the dialog and has the records screen load again
 * through access$1300, which shows the loading indicator anew.
 */
package com.cw.platform.core.activity;

import android.content.DialogInterface;


class QueryPayActivity$1$2
  implements DialogInterface.OnClickListener
{
  final QueryPayActivity$1 callback;

  QueryPayActivity$1$2(QueryPayActivity$1 callback)
  {
    this.callback = callback;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
    QueryPayActivity.access$1300(callback.activity);
  }
}

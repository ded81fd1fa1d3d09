/*
 * Confirm button of the exit dialog in the pay password recovery screen: it closes the dialog,
 * then finishes the screen.
 */
package com.cw.platform.core.activity;

import android.content.DialogInterface;


class FindPayPswActivity$1
  implements DialogInterface.OnClickListener
{
  final FindPayPswActivity activity;

  FindPayPswActivity$1(FindPayPswActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
    activity.finish();
  }
}

/*
 * Cancel button of the same exit dialog: it only closes the dialog, so the recovery screen stays
 * open at its current step.
 */
package com.cw.platform.core.activity;

import android.content.DialogInterface;


class FindPayPswActivity$2
  implements DialogInterface.OnClickListener
{
  final FindPayPswActivity activity;

  FindPayPswActivity$2(FindPayPswActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}

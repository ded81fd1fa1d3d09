package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1611235744;

class FindPayPswActivity$1
  implements DialogInterface.OnClickListener
{
  /**
   * Keeps the activity reachable for as long as the dialog holds this listener.
   */
  final FindPayPswActivity activity;

  FindPayPswActivity$1(FindPayPswActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    JniLib1611235744.cV(this, paramDialogInterface, paramInt, 186);
  }
}

/*
 * Confirm handler for the dialog FindPayPswStep1Fragment shows when no phone is bound: it closes
 * the dialog, opens BindCenterActivity and finishes the current activity, so the user binds a
 * phone first.
 */
package com.cw.platform.core.fragment;

import android.content.DialogInterface;

import com.cw.platform.core.activity.BindCenterActivity;


class FindPayPswStep1Fragment$1 implements DialogInterface.OnClickListener
{
    final FindPayPswStep1Fragment this$0;

    FindPayPswStep1Fragment$1(FindPayPswStep1Fragment paramFindPayPswStep1Fragment)
    {
        this$0 = paramFindPayPswStep1Fragment;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        paramDialogInterface.dismiss();
        BindCenterActivity.start(this$0.activity);
        this$0.finishActivity();
    }
}

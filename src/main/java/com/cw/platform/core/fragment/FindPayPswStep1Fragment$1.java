package com.cw.platform.core.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Dialog button listener. paramInt identifies the pressed button, as
 * DialogInterface.OnClickListener defines, and is forwarded together with the dialog.
 */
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
        JniLib1611235744.cV(this, paramDialogInterface, Integer.valueOf(paramInt), Integer.valueOf(1308));
    }
}

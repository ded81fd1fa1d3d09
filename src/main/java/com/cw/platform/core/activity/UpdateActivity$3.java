package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1611235744;

/**
 * 更新弹框
*/
class UpdateActivity$3
        implements DialogInterface.OnClickListener
{
    /**
     * The activity this dialog listener was created for.
     */
    final UpdateActivity val$dL;

    UpdateActivity$3(UpdateActivity paramUpdateActivity)
    {
        val$dL = paramUpdateActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        JniLib1611235744.cV(this, dialog, which, 342);
    }
}

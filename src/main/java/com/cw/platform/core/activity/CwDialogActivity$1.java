package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Dialog button handler. The pressed button code in which is forwarded under id 167.
 */
class CwDialogActivity$1 implements DialogInterface.OnClickListener {
    final CwDialogActivity activity;

    CwDialogActivity$1(CwDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1611235744.cV(this, dialog, which, 167);
    }
}

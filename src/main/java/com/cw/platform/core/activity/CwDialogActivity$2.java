package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Second dialog button handler, kept apart from CwDialogActivity$1 by its id, 168.
 */
class CwDialogActivity$2 implements DialogInterface.OnClickListener {
    final CwDialogActivity activity;

    CwDialogActivity$2(CwDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1611235744.cV(this, dialog, which, 168);
    }
}

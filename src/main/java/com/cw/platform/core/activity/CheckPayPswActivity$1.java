package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Dialog button handler. The button code in which passes through under id 134.
 */
class CheckPayPswActivity$1 implements DialogInterface.OnClickListener {
    final CheckPayPswActivity activity;

    CheckPayPswActivity$1(CheckPayPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1611235744.cV(this, dialog, which, 134);
    }
}

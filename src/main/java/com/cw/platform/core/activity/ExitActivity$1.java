package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Exit dialog button handler, forwarded under id 181. which carries the pressed button.
 */
class ExitActivity$1 implements DialogInterface.OnClickListener {
    final ExitActivity activity;

    ExitActivity$1(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1611235744.cV(this, dialog, which, 181);
    }
}

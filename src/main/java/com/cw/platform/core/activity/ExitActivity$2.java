package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Second exit dialog button handler, forwarded under id 182. which carries the pressed button.
 */
class ExitActivity$2 implements DialogInterface.OnClickListener {
    final ExitActivity activity;

    ExitActivity$2(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1611235744.cV(this, dialog, which, 182);
    }
}

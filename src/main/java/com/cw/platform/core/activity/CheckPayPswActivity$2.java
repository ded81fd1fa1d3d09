package com.cw.platform.core.activity;

import android.content.DialogInterface;


/**
 * Second dialog button handler, forwarded under id 135 so it stays distinct from
 * CheckPayPswActivity$1.
 */
class CheckPayPswActivity$2 implements DialogInterface.OnClickListener {
    final CheckPayPswActivity activity;

    CheckPayPswActivity$2(CheckPayPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

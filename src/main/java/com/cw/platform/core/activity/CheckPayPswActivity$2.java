/*
 * Paired with the cw_exit_pay_positive text in CheckPayPswActivity.exit; it leaves the order and
 * the password screen as they are, so payment can go on.
 */
package com.cw.platform.core.activity;

import android.content.DialogInterface;


/**
 * Exit dialog's stay button: only the dialog closes.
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

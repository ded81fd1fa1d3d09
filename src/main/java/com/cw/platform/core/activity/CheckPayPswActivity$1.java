package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.cw.platform.core.facade.PayManager;


/**
 * Exit dialog's leave button: the order is cancelled, and the game hears the cancel.
 */
class CheckPayPswActivity$1 implements DialogInterface.OnClickListener {
    final CheckPayPswActivity activity;

    CheckPayPswActivity$1(CheckPayPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The order is left unpaid and dropped on the server; the game hears the cancel.
        dialog.dismiss();
        activity.showLoading();
        PayManager.cancelPayment(activity, CheckPayPswActivity.access$1400(activity), new CheckPayPswActivity$3(activity));
    }
}

/*
 * Confirm handler for the bind-phone dialog: it dismisses the dialog, opens BindCenterActivity
 * from the fragment's activity, then finishes the current activity.
 */
package com.cw.platform.core.fragment;

import android.content.DialogInterface;

import com.cw.platform.core.activity.BindCenterActivity;


class PayPswDisablingFragment$1 implements DialogInterface.OnClickListener {
    final PayPswDisablingFragment this$0;

    PayPswDisablingFragment$1(PayPswDisablingFragment hiding) {
        this.this$0 = hiding;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        BindCenterActivity.start(this$0.activity);
        this$0.finishActivity();
    }
}

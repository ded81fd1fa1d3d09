/*
 * Dialog button handler for the success page: it dismisses the dialog, then finishes the host
 * activity, closing the whole flow.
 */
package com.cw.platform.core.fragment;

import android.content.DialogInterface;


class PayPswDisabledFragment$1 implements DialogInterface.OnClickListener {
    final PayPswDisabledFragment this$0;

    PayPswDisabledFragment$1(PayPswDisabledFragment hiding) {
        this.this$0 = hiding;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this$0.finishActivity();
    }
}

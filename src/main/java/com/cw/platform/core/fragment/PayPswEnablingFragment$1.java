package com.cw.platform.core.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Bound to one PayPswEnablingFragment; which identifies the pressed dialog button.
 */
class PayPswEnablingFragment$1 implements DialogInterface.OnClickListener {
    final PayPswEnablingFragment this$0;

    PayPswEnablingFragment$1(PayPswEnablingFragment hiding) {
        this.this$0 = hiding;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1611235744.cV(this, dialog, which, 1542);
    }
}

/*
 * OK button of the password-changed dialog: it dismisses the dialog and finishes the hosting
 * activity, closing the password screen once the change succeeds.
 */
package com.cw.platform.core.fragment;

import android.content.DialogInterface;


class ChangeLoginPswFragment$1$1 implements DialogInterface.OnClickListener {
    final ChangeLoginPswFragment$1 callback;

    ChangeLoginPswFragment$1$1(ChangeLoginPswFragment$1 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        callback.fragment.finishActivity();
    }
}

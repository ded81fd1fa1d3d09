package com.cw.platform.core.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Dialog button listener that holds the enclosing ChangeLoginPswFragment$1 callback.
 */
class ChangeLoginPswFragment$1$1 implements DialogInterface.OnClickListener {
    final ChangeLoginPswFragment$1 callback;

    ChangeLoginPswFragment$1$1(ChangeLoginPswFragment$1 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1611235744.cV(this, dialog, which, 1244);
    }
}

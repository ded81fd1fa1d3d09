package com.cw.platform.core.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Dialog button listener holding only the popup callback; unlike AccountLoginFragment$3$1 it
 * carries no credential.
 */
class AccountLoginFragment$3$2
        implements android.content.DialogInterface.OnClickListener {
    final AccountLoginFragment$3 listener;

    AccountLoginFragment$3$2(AccountLoginFragment$3 accountloginfragment1) {
        super();
        listener = accountloginfragment1;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        JniLib1611235744.cV(this, dialoginterface, i, 1141);
    }
}

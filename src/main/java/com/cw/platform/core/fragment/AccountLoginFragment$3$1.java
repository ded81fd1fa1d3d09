package com.cw.platform.core.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.LoginCredential;

/**
 * Dialog button listener that keeps the LoginCredential it was created for, so the click handler
 * has that entry at hand.
 */
class AccountLoginFragment$3$1
        implements android.content.DialogInterface.OnClickListener {
    final AccountLoginFragment$3 listener;
    final LoginCredential credential;

    AccountLoginFragment$3$1(AccountLoginFragment$3 accountloginfragment1, LoginCredential loginCredential) {
        super();
        listener = accountloginfragment1;
        credential = loginCredential;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        JniLib1611235744.cV(this, dialoginterface, i, 1140);
    }
}

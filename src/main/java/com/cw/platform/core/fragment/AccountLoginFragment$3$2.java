/*
 * Handles the cancel button of the remove-account dialog: the saved-account list, which closed
 * while the dialog was up, opens again unchanged.
 */
package com.cw.platform.core.fragment;

import android.content.DialogInterface;


class AccountLoginFragment$3$2
        implements android.content.DialogInterface.OnClickListener {
    final AccountLoginFragment$3 listener;

    AccountLoginFragment$3$2(AccountLoginFragment$3 accountloginfragment1) {
        super();
        listener = accountloginfragment1;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        // Nothing is removed; the list comes back.
        dialoginterface.dismiss();
        AccountLoginFragment.access$2400(listener.fragment);
    }
}

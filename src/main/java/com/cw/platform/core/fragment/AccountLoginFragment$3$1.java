/*
 * Handles the confirm button of the dialog that asks before a saved account is removed: the
 * account leaves both the database and the list held in memory, and the account list opens again.
 */
package com.cw.platform.core.fragment;

import android.content.DialogInterface;

import com.cw.platform.core.bean.LoginCredential;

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
        AccountLoginFragment fragment = listener.fragment;
        dialoginterface.dismiss();
        // The database removes by username, while the list in memory drops the credential that the
        // popup passed in.
        AccountLoginFragment.access$2300(fragment).removeAccount(credential.getUsername());
        AccountLoginFragment.access$2500(fragment).remove(credential);
        // The fields are emptied when they hold the removed account.
        if (credential.getUsername().equals(AccountLoginFragment.access$2000(fragment).getText().toString().trim())) {
            AccountLoginFragment.access$1400(fragment);
        }
        // Because the popup already exists, showAccountList reloads the accounts first; if that
        // was the last one, it finds the list empty and leaves it closed.
        AccountLoginFragment.access$2400(fragment);
    }
}

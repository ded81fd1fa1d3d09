/*
 * Watches the password field the same way the account field is watched: an edit closes the open
 * tip, then the password bar is marked in error while the field is empty and normally otherwise.
 */
package com.cw.platform.core.fragment;

import android.text.Editable;
import android.text.TextWatcher;


class AccountLoginFragment$2 implements TextWatcher {
    final AccountLoginFragment fragment;

    AccountLoginFragment$2(AccountLoginFragment accountloginfragment) {
        super();
        fragment = accountloginfragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j,
                                  int k) {
        fragment.dismissPopup();
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i,
                              int j, int k) {
        AccountLoginFragment.access$1500(fragment, AccountLoginFragment.access$2100(fragment));
    }
}

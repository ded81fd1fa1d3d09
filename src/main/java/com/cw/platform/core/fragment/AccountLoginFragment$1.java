/*
 * Watches the account field: each edit closes the open tip and then marks the account bar again,
 * in error while the field is empty and normally once it holds text.
 */
package com.cw.platform.core.fragment;

import android.text.Editable;
import android.text.TextWatcher;


class AccountLoginFragment$1 implements TextWatcher {
    final AccountLoginFragment fragment;

    AccountLoginFragment$1(AccountLoginFragment accountloginfragment) {
        super();
        fragment = accountloginfragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j,
                                  int k) {
        // Typing closes the tip left by a refused input.
        fragment.dismissPopup();
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i,
                              int j, int k) {
        // onTextChanged runs once the new text is in the field, so the check sees the text as it
        // is after the edit.
        AccountLoginFragment.access$1500(fragment, AccountLoginFragment.access$2000(fragment));
    }
}

package com.cw.platform.core.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.bangcle.andJni.JniLib1611235744;

/**
 * A separate watcher with the same shape as AccountLoginFragment$1, so its two handlers are
 * distinct from that class's.
 */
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
        JniLib1611235744.cV(this, charsequence, i, j, k, 1138);
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i,
                              int j, int k) {
        JniLib1611235744.cV(this, charsequence, i, j, k, 1139);
    }
}

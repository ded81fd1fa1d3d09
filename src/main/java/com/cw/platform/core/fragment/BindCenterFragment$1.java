package com.cw.platform.core.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Text watcher bound to the fragment. afterTextChanged does nothing; the work is done in the
 * before and on callbacks.
 */
class BindCenterFragment$1 implements TextWatcher {
    final BindCenterFragment fragment;

    BindCenterFragment$1(BindCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        JniLib1611235744.cV(this, s, start, count, after, 1212);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        JniLib1611235744.cV(this, s, start, before, count, 1213);
    }
}

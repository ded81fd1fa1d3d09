/*
 * Watches the code field of BindCenterFragment: each edit first dismisses any error popup, then
 * reruns loadCodeInfo, which enables submit only for an 11-character phone and a non-empty code.
 */
package com.cw.platform.core.fragment;

import android.text.Editable;
import android.text.TextWatcher;


class BindCenterFragment$2 implements TextWatcher {
    final BindCenterFragment fragment;

    BindCenterFragment$2(BindCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        fragment.dismissPopup();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        BindCenterFragment.access$1400(fragment);
    }
}

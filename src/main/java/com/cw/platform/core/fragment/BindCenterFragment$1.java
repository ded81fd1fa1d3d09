/*
 * Watches the phone field of BindCenterFragment: each edit first dismisses any error popup, then
 * reruns loadPhoneInfo so the get-code and submit buttons follow the new text.
 */
package com.cw.platform.core.fragment;

import android.text.Editable;
import android.text.TextWatcher;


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
        fragment.dismissPopup();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        BindCenterFragment.access$1300(fragment);
    }
}

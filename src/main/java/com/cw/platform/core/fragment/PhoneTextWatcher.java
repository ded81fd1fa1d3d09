package com.cw.platform.core.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.bangcle.andJni.JniLib1611235744;

/**
 * afterTextChanged does nothing; all work is in the other two callbacks. Typing one digit after
 * "138" gives beforeTextChanged(start 3, count 0, after 1), then onTextChanged("1384", start 3,
 * before 0, count 1).
 */
class PhoneTextWatcher implements TextWatcher {

    final FindPswFragment fragment;

    PhoneTextWatcher(FindPswFragment theFragment) {
        this.fragment = theFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        JniLib1611235744.cV(this, s, start, count, after, 1352);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        JniLib1611235744.cV(this, s, start, before, count, 1353);
    }
}

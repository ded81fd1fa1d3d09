package com.cw.platform.core.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Keeps a final reference to the fragment, set once. Deleting the last character of "1234" reports
 * beforeTextChanged(start 3, count 1, after 0), then onTextChanged("123", start 3, before 1, count
 * 0).
 */
class CodeTextWatcher implements TextWatcher {

    final FindPswFragment fragment;

    CodeTextWatcher(FindPswFragment theFragment) {
        this.fragment = theFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        JniLib1611235744.cV(this, s, start, count, after, 1354);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        JniLib1611235744.cV(this, s, start, before, count, 1355);
    }
}

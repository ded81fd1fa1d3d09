package com.cw.platform.core.fragment;

import android.text.Editable;
import android.text.TextWatcher;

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
        // Any edit makes an earlier error tip stale.
        fragment.dismissPopup();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A code already sent belongs to the number it was sent to; another number needs a new one.
        if (fragment.phoneNumber != null && !fragment.phoneNumber.equals(s.toString().trim())) {
            fragment.clearInputs();
        }
    }
}

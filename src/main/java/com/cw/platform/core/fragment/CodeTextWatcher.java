package com.cw.platform.core.fragment;

import android.text.Editable;
import android.text.TextWatcher;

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
        // Any edit makes an earlier error tip stale.
        fragment.dismissPopup();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Verifying looks possible once a code has been typed.
        fragment.setButtonState(fragment.submitButton, s.length() > 0);
    }
}

package com.cw.platform.core.activity;

import android.text.Editable;
import android.text.TextWatcher;


/**
 * Watches the phone input: a code can be asked for once it has 11 digits. afterTextChanged does
 * nothing.
 */
class BindPhoneActivity$1 implements TextWatcher {
    final BindPhoneActivity activity;

    BindPhoneActivity$1(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        activity.dismissPopup();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // A code can be asked for once the phone has its 11 digits.
        BindPhoneActivity.access$1400(activity, s.length() == 11);
    }
}

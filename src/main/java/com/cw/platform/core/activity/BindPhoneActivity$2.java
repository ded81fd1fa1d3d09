package com.cw.platform.core.activity;

import android.text.Editable;
import android.text.TextWatcher;


/**
 * Watches the code input, like BindPhoneActivity$1 the phone: binding needs a code. afterTextChanged is left
 * empty.
 */
class BindPhoneActivity$2 implements TextWatcher {
    final BindPhoneActivity activity;

    BindPhoneActivity$2(BindPhoneActivity activity) {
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
        activity.setButtonState(BindPhoneActivity.access$1900(activity), s.length() > 0);
    }
}

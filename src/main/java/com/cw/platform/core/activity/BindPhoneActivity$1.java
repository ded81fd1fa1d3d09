package com.cw.platform.core.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Text watcher. Only the before- and on-change events are forwarded, under ids 89 and 90.
 * afterTextChanged does nothing.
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
        JniLib1611235744.cV(this, s, start, count, after, 89);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        JniLib1611235744.cV(this, s, start, before, count, 90);
    }
}

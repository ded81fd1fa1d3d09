package com.cw.platform.core.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Strong reference to the owning fragment, so the watcher keeps it reachable while it is
 * registered on a view.
 */
class PhoneRegisterFragment$1 implements TextWatcher 
{
    final PhoneRegisterFragment fragment;

	PhoneRegisterFragment$1(PhoneRegisterFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Does nothing. Only the before and on callbacks are forwarded.
     */
    public void afterTextChanged(Editable s) {}

    /**
     * Keep Android's argument order. Here the third value is the length about to be replaced, and
     * the fourth is the new length.
     */
    public void beforeTextChanged(CharSequence s,int start,int count,int after)
    {
        JniLib1611235744.cV(this, s, start, count, after, 1592);
    }

    public void onTextChanged(CharSequence s,int start,int before,int count)
    {
        JniLib1611235744.cV(this, s, start, before, count, 1593);
    }
}

package com.cw.platform.core.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.bangcle.andJni.JniLib1611235744;

class PhoneLoginFragment$2 implements TextWatcher 
{
    /**
     * Strong reference to the owning fragment, so the watcher keeps it reachable while it is
     * registered on a view.
     */
    final PhoneLoginFragment fragment;

	PhoneLoginFragment$2(PhoneLoginFragment fragment) {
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
        JniLib1611235744.cV(this, s, start, count, after, 1567);
    }

    public void onTextChanged(CharSequence s,int start,int before,int count)
    {
        JniLib1611235744.cV(this, s, start, before, count, 1568);
    }
}

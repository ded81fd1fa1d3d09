package com.cw.platform.core.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class PhoneRegisterFragment$2 implements TextWatcher 
{
    /**
     * Strong reference to the owning fragment, so the watcher keeps it reachable while it is
     * registered on a view.
     */
    final PhoneRegisterFragment fragment;

	PhoneRegisterFragment$2(PhoneRegisterFragment fragment) {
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
        // Any edit makes an earlier error tip stale.
        fragment.dismissPopup();
    }

    public void onTextChanged(CharSequence s,int start,int before,int count)
    {
        // Registering looks possible once a code has been typed.
        fragment.setButtonState(PhoneRegisterFragment.access$2000(fragment), s.length() > 0);
    }
}

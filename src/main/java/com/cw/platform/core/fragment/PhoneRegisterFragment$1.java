package com.cw.platform.core.fragment;

import android.text.Editable;
import android.text.TextWatcher;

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
        // Any edit makes an earlier error tip stale.
        fragment.dismissPopup();
    }

    public void onTextChanged(CharSequence s,int start,int before,int count)
    {
        // A code already sent belongs to the number it was sent to: for another number the countdown
        // ends, so a new code can be asked for.
        String sentTo = PhoneRegisterFragment.access$1700(fragment);
        if (sentTo != null && !sentTo.equals(s.toString().trim())) {
            PhoneRegisterFragment.access$1900(fragment);
        }
    }
}

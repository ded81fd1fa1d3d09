package com.cw.platform.core.fragment;

import android.content.DialogInterface;

import com.cw.platform.core.activity.UnbindActivity;


/**
 * Second dialog button listener, with a handler separate from the first.
 */
class BoundCenterFragment$2 implements DialogInterface.OnClickListener {
    final BoundCenterFragment fragment;

    BoundCenterFragment$2(BoundCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Unbinding asks for a code sent to the bound phone, on its own screen.
        dialog.dismiss();
        UnbindActivity.start(fragment.getActivity());
    }
}

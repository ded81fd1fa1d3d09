/*
 * Confirm button of the bind-success dialog: after dismissing the dialog it passes the fragment
 * found under BoundCenterFragment.TAG to showFragmentWithOptions with false and true.
 */
package com.cw.platform.core.fragment;

import android.content.DialogInterface;


class BindCenterFragment$4$1 implements DialogInterface.OnClickListener {
    final BindCenterFragment$4 callback;

    BindCenterFragment$4$1(BindCenterFragment$4 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Bound: the page of the bound phone replaces this one.
        dialog.dismiss();
        callback.fragment.showFragmentWithOptions(callback.fragment.findFragmentByName(BoundCenterFragment.TAG), false, true);
    }
}

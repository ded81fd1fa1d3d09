/*
 * Cancel button of the unbind confirmation dialog: it only dismisses the dialog and leaves the
 * bound page and the binding as they were.
 */
package com.cw.platform.core.fragment;

import android.content.DialogInterface;


class BoundCenterFragment$1 implements DialogInterface.OnClickListener {
    final BoundCenterFragment fragment;

    BoundCenterFragment$1(BoundCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

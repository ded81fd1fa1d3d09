/*
 * Cancel button of the exit confirmation in CommonWebFragment: it only dismisses the dialog and
 * leaves the web page open.
 */
package com.cw.platform.core.fragment;

import android.content.DialogInterface;


class CommonWebFragment$1 implements DialogInterface.OnClickListener {
    final CommonWebFragment fragment;

    CommonWebFragment$1(CommonWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

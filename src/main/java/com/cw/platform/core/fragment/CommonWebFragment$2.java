/*
 * Exit button of the exit confirmation in CommonWebFragment: it dismisses the dialog and then
 * finishes the hosting activity.
 */
package com.cw.platform.core.fragment;

import android.content.DialogInterface;


class CommonWebFragment$2 implements DialogInterface.OnClickListener {
    final CommonWebFragment fragment;

    CommonWebFragment$2(CommonWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.finishActivity();
    }
}

package com.cw.platform.core.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Dialog button handler. d is the dialog, and w is the button value DialogInterface passes for the
 * press.
 */
class UnBindFragment$4 implements DialogInterface.OnClickListener {

    final UnBindFragment this$0;

    UnBindFragment$4(UnBindFragment fragment) {
        this$0 = fragment;
    }

    @Override
    public void onClick(DialogInterface d, int w) {
        JniLib1611235744.cV(this, d, w, 1701);
    }
}

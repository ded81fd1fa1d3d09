package com.cw.platform.core.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Dialog button listener that holds the enclosing BindCenterFragment$4 callback.
 */
class BindCenterFragment$4$1 implements DialogInterface.OnClickListener {
    final BindCenterFragment$4 callback;

    BindCenterFragment$4$1(BindCenterFragment$4 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1611235744.cV(this, dialog, which, 1218);
    }
}

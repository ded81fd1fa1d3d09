package com.cw.platform.core.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1611235744;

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
        JniLib1611235744.cV(this, dialog, which, 1237);
    }
}

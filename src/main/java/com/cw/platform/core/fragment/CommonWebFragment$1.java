package com.cw.platform.core.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1611235744;

/**
 * First of two dialog button listeners, each holding the fragment.
 */
class CommonWebFragment$1 implements DialogInterface.OnClickListener {
    final CommonWebFragment fragment;

    CommonWebFragment$1(CommonWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1611235744.cV(this, dialog, which, 1267);
    }
}

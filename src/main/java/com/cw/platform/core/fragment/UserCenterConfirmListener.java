package com.cw.platform.core.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1611235744;

/**
 * 对话框确认按钮监听
 */
class UserCenterConfirmListener implements DialogInterface.OnClickListener {

    final UserCenterFragment fragment;

    UserCenterConfirmListener(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the clicked button's id; the dialog keeps this listener, and through it the
        // fragment, reachable.
        JniLib1611235744.cV(this, dialog, which, 1741);
    }
}

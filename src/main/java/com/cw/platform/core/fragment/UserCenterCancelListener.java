package com.cw.platform.core.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1611235744;

/**
 * 对话框取消按钮监听
 */
class UserCenterCancelListener implements DialogInterface.OnClickListener {

    final UserCenterFragment fragment;

    UserCenterCancelListener(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Holds the fragment strongly for as long as the dialog keeps this listener.
        JniLib1611235744.cV(this, dialog, which, 1742);
    }
}

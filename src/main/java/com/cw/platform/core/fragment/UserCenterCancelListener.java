/*
 * Cancel button handler for the account-switch dialog that the user-center page shows; a click
 * only closes the dialog.
 */
package com.cw.platform.core.fragment;

import android.content.DialogInterface;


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
        dialog.dismiss();
    }
}

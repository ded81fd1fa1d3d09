package com.cw.platform.core.fragment;

import android.content.DialogInterface;

import com.cw.platform.core.facade.PlatformSdk;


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
        // Switching logs the account out; the game hears it and the login screens open.
        dialog.dismiss();
        PlatformSdk.getInstance().switchAccount(fragment.getActivity());
        fragment.finishActivity();
    }
}

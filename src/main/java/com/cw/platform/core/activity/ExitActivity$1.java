package com.cw.platform.core.activity;

import android.content.DialogInterface;

import com.cw.platform.core.facade.PlatformSdk;

/**
 * Exit dialog confirm button: closes the exit screen and lets the SDK report the exit to the
 * game.
 */
class ExitActivity$1 implements DialogInterface.OnClickListener {
    final ExitActivity activity;

    ExitActivity$1(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
        PlatformSdk.getInstance().startExitInner(activity);
    }
}

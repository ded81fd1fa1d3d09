package com.cw.platform.core.activity;

import android.content.DialogInterface;

/**
 * Exit dialog cancel button: closes the exit screen, and the game goes on.
 */
class ExitActivity$2 implements DialogInterface.OnClickListener {
    final ExitActivity activity;

    ExitActivity$2(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}

package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Left button: closes the dialog screen with RESULT_OK for a caller that waits for the answer.
 */
class CwDialogActivity$1 implements DialogInterface.OnClickListener {
    final CwDialogActivity activity;

    CwDialogActivity$1(CwDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}

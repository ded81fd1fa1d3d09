/*
 * Paired with rightText in CwDialogActivity.show; the result code it sets lets a caller waiting
 * for a result tell this answer from the RESULT_OK that $1 sets.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Right button: closes the dialog screen with RESULT_CANCELED.
 */
class CwDialogActivity$2 implements DialogInterface.OnClickListener {
    final CwDialogActivity activity;

    CwDialogActivity$2(CwDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}

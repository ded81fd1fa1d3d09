/*
 * First-button listener for showAlertDialog: it closes the dialog, then parses the message as a
 * URI and opens it through SdkHelper.startIntent, which starts the view intent on the main thread.
 */
package com.cw.platform.core.helper;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.cw.platform.core.activity.BaseActivity;

final class SdkHelper$2 implements DialogInterface.OnClickListener {
    final BaseActivity activity;
    final String message;

    SdkHelper$2(BaseActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        SdkHelper.startIntent(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(message)));
    }
}

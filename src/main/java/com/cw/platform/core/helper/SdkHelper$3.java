/*
 * Dismisses the clicked dialog; showAlertDialog passes it next to SdkHelper$2.
 */
package com.cw.platform.core.helper;

import android.content.DialogInterface;

final class SdkHelper$3 implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

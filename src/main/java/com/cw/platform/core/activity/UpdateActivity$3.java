/*
 * Retry button of the dialog shown when installing the update fails: it closes the dialog and
 * installs again from the file path that onComplete recorded.
 */
package com.cw.platform.core.activity;

import android.content.DialogInterface;

import java.io.File;

/**
 * 更新弹框
*/
class UpdateActivity$3
        implements DialogInterface.OnClickListener
{
    final UpdateActivity activity;

    UpdateActivity$3(UpdateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The install failed: try again with the downloaded file.
        dialog.dismiss();
        UpdateActivity.access$1500(activity, new File(UpdateActivity.access$1600(activity)));
    }
}

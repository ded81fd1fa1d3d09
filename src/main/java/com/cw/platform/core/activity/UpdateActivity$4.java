package com.cw.platform.core.activity;

import android.content.DialogInterface;


/**
 * 更新弹框
*/
class UpdateActivity$4
        implements DialogInterface.OnClickListener
{
    /**
     * The activity this dialog listener was created for.
     */
    final UpdateActivity activity;

    UpdateActivity$4(UpdateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The install failed and the user leaves it: an optional update lets the game go on; a
        // forced one stays on the install screen.
        dialog.dismiss();
        if (UpdateActivity.access$1800(activity)) {
            UpdateActivity.access$1300(activity);
        } else {
            activity.finish();
        }
    }
}

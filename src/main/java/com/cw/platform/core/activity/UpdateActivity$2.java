package com.cw.platform.core.activity;

import com.cw.platform.open.SimpleCallback;

/**
 * 更新弹框
*/
class UpdateActivity$2
        implements SimpleCallback {
    /**
     * The activity this callback was created for.
     */
    final UpdateActivity val$dL;

    UpdateActivity$2(UpdateActivity paramUpdateActivity) {
        val$dL = paramUpdateActivity;
    }

    @Override
    public void callback(Object obj) {
        // A non-Boolean value throws ClassCastException here. A null is passed on unchanged.
        onUpdateCancel((Boolean) obj);
    }

    public void onUpdateCancel(Boolean isCancel)
    {
        // The answer to cancelling the download: yes drops it, and an optional update closes.
        if (isCancel != null && isCancel) {
            UpdateActivity.access$1900(val$dL);
            UpdateActivity.access$2000(val$dL);
            if (!UpdateActivity.access$1800(val$dL)) {
                val$dL.finish();
            }
        }
    }
}

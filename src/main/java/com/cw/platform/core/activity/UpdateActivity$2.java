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
    final UpdateActivity activity;

    UpdateActivity$2(UpdateActivity activity) {
        this.activity = activity;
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
            UpdateActivity.access$1900(activity);
            UpdateActivity.access$2000(activity);
            if (!UpdateActivity.access$1800(activity)) {
                activity.finish();
            }
        }
    }
}

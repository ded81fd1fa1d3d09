package com.cw.platform.core.activity;

import com.cw.platform.open.SimpleCallback;

/**
 * 更新弹框
*/
class UpdateActivity$1
        implements SimpleCallback {
    /**
     * The activity this callback was created for.
     */
    final UpdateActivity activity;

    UpdateActivity$1(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(Object obj) {
        // A non-Boolean value throws ClassCastException here. A null is passed on unchanged.
        onUpdateChoice((Boolean) obj);
    }

    public void onUpdateChoice(Boolean isChoice) {
        // The answer to downloading over a mobile network: yes starts the download.
        if (isChoice != null && isChoice) {
            UpdateActivity.access$2100(activity);
            // 1 is STATE_DOWNLOADING.
            UpdateActivity.access$1400(activity, 1);
        }
    }
}

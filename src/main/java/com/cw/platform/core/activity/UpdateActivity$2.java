package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1611235744;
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
        JniLib1611235744.cV(this, isCancel, 341);
    }
}

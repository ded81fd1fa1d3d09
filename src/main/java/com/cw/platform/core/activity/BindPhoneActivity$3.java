package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.SessionInfo;

/**
 * Result handler for a call that yields a SessionInfo. Success goes out under id 93 and error
 * under id 94.
 */
class BindPhoneActivity$3 implements ResultCallback<SessionInfo> {
    final BindPhoneActivity activity;

    BindPhoneActivity$3(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SessionInfo data) {
        JniLib1611235744.cV(this, data, 93);
    }

    @Override
    public void onError(int error, String msg) {
        JniLib1611235744.cV(this, error, msg, 94);
    }
}

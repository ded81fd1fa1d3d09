package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.SessionData;

/**
 * Callback for a request returning SessionData. Success is forwarded under id 138 and error under
 * id 139.
 */
class CheckPayPswActivity$4 implements ResultCallback<SessionData> {
    final CheckPayPswActivity activity;

    CheckPayPswActivity$4(CheckPayPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SessionData data) {
        JniLib1611235744.cV(this, data, 138);
    }

    @Override
    public void onError(int error, String msg) {
        JniLib1611235744.cV(this, error, msg, 139);
    }
}

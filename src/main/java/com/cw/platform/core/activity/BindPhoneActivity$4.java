package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;

/**
 * Handler for a call with no result payload. data is a Void, so onSuccess only marks completion.
 */
class BindPhoneActivity$4 implements ResultCallback<Void> {
    final BindPhoneActivity activity;

    BindPhoneActivity$4(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void data) {
        JniLib1611235744.cV(this, data, 95);
    }

    @Override
    public void onError(int error, String msg) {
        JniLib1611235744.cV(this, error, msg, 96);
    }
}

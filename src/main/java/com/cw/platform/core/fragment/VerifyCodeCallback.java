package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;

/**
 * Success has no payload. A Void result can only be null, so the call itself is the signal.
 */
class VerifyCodeCallback implements ResultCallback<Void> {

    final FindPswFragment fragment;
    VerifyCodeCallback(FindPswFragment theFragment) {
        this.fragment = theFragment;
    }

    @Override
    public void onSuccess(Void result) {
        JniLib1611235744.cV(this, result, 1358);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1611235744.cV(this, code, message, 1359);
    }
}

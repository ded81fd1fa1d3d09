package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.SessionInfo;

/**
 * A SessionInfo arrives on success. On failure only an int code and a message arrive.
 */
class SendCodeCallback implements ResultCallback<SessionInfo> {

    final FindPswFragment fragment;

    SendCodeCallback(FindPswFragment theFragment) {
        this.fragment = theFragment;
    }

    @Override
    public void onSuccess(SessionInfo result) {
        JniLib1611235744.cV(this, result, 1356);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1611235744.cV(this, code, message, 1357);
    }
}

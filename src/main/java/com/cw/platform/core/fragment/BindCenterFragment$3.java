package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.SessionInfo;

/**
 * Result callback for a SessionInfo request. It holds the fragment so both outcomes can reach it.
 */
class BindCenterFragment$3 implements ResultCallback<SessionInfo> {
    final BindCenterFragment fragment;

    BindCenterFragment$3(BindCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(SessionInfo result) {
        JniLib1611235744.cV(this, result, 1216);
    }

    @Override
    public void onError(int code, String msg) {
        JniLib1611235744.cV(this, code, msg, 1217);
    }
}

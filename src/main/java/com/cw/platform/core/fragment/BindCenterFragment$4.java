package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;

/**
 * Callback for a request with no result value. On success, result is always null.
 */
class BindCenterFragment$4 implements ResultCallback<Void> {
    final BindCenterFragment fragment;

    BindCenterFragment$4(BindCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void result) {
        JniLib1611235744.cV(this, result, 1219);
    }

    @Override
    public void onError(int i, String s) {
        JniLib1611235744.cV(this, i, s, 1220);
    }
}

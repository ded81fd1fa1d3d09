package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;

/**
 * Callback for a request with no result value. On success, result is always null.
 */
class ChangeLoginPswFragment$1 implements ResultCallback<Void> {
    final ChangeLoginPswFragment fragment;

    ChangeLoginPswFragment$1(ChangeLoginPswFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void result) {
        JniLib1611235744.cV(this, result, 1245);
    }

    @Override
    public void onError(int code, String msg) {
        JniLib1611235744.cV(this, code, msg, 1246);
    }
}

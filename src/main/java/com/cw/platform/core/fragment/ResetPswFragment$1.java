package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;

/**
 * The result type is Void, so the value passed to onSuccess can only be null.
 */
class ResetPswFragment$1 implements ResultCallback<Void> {

    final ResetPswFragment this$0;

    ResetPswFragment$1(ResetPswFragment fragment) {
        this$0 = fragment;
    }

    @Override
    public void onSuccess(Void result) {
        JniLib1611235744.cV(this, result, 1653);
    }

    @Override
    public void onError(int errorCode, String msg) {
        JniLib1611235744.cV(this, errorCode, msg, 1654);
    }
}

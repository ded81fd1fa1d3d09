package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;

/**
 * The result type is Void, so onSuccess only ever receives null. The call reports just success or
 * failure.
 */
class UnBindFragment$5 implements ResultCallback<Void> {

    final UnBindFragment this$0;

    UnBindFragment$5(UnBindFragment fragment) {
        this$0 = fragment;
    }

    @Override
    public void onSuccess(Void result) {
        JniLib1611235744.cV(this, result, 1702);
    }

    @Override
    public void onError(int errorCode, String msg) {
        JniLib1611235744.cV(this, errorCode, msg, 1703);
    }
}

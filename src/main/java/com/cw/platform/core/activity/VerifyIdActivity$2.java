package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;

/**
 * 进行实名认证
 */
class VerifyIdActivity$2
        implements ResultCallback<Void> {
    /**
     * The activity this callback was created for.
     */
    final VerifyIdActivity val$ee;

    VerifyIdActivity$2(VerifyIdActivity paramVerifyIdActivity) {
        val$ee = paramVerifyIdActivity;
    }

    @Override
    public void onSuccess(Void paramVoid) {
        JniLib1611235744.cV(this, paramVoid, 399);
    }

    @Override
    public void onError(int paramInt, String paramString) {
        JniLib1611235744.cV(this, paramInt, paramString, 400);
    }
}

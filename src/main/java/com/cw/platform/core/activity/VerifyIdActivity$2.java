package com.cw.platform.core.activity;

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
        val$ee.dismissLoading();
        val$ee.showToast(val$ee.getString("cw_verify_success"));
        VerifyIdActivity.access$1400(val$ee);
    }

    @Override
    public void onError(int paramInt, String paramString) {
        val$ee.dismissLoading();
        VerifyIdActivity.access$1300(val$ee, true);
        val$ee.showToast(paramString);
    }
}

/*
 * Result of the real-name check sent by verifyIdentity: a success dismisses loading, toasts and
 * leaves through exit, which reports the stored user's details; a failure enables the confirm
 * button again and toasts the message.
 */
package com.cw.platform.core.activity;

import com.cw.platform.core.api.ResultCallback;

/**
 * 进行实名认证
 */
class VerifyIdActivity$2
        implements ResultCallback<Void> {
    final VerifyIdActivity activity;

    VerifyIdActivity$2(VerifyIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void result) {
        activity.dismissLoading();
        activity.showToast(activity.getString("cw_verify_success"));
        VerifyIdActivity.access$1400(activity);
    }

    @Override
    public void onError(int code, String message) {
        activity.dismissLoading();
        VerifyIdActivity.access$1300(activity, true);
        activity.showToast(message);
    }
}

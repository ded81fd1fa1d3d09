package com.cw.platform.core.activity;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.facade.PayManager;

/**
 * Callback of the order's cancel: either way the game hears the cancel and the screen closes.
 */
class CheckPayPswActivity$3 implements ResultCallback<Void> {
    final CheckPayPswActivity activity;

    CheckPayPswActivity$3(CheckPayPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void data) {
        activity.dismissLoading();
        PayManager.notifyPayCancelled(activity);
        activity.finish();
    }

    @Override
    public void onError(int error, String msg) {
        activity.dismissLoading();
        PayManager.notifyPayCancelled(activity);
        activity.finish();
    }
}

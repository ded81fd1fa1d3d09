package com.cw.platform.core.activity;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.SessionData;

/**
 * Callback of the payment with the pay password: success shows the result with the new balance.
 */
class CheckPayPswActivity$4 implements ResultCallback<SessionData> {
    final CheckPayPswActivity activity;

    CheckPayPswActivity$4(CheckPayPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SessionData data) {
        activity.dismissLoading();
        PayFinishActivity.startWithAmounts(activity, String.valueOf(CheckPayPswActivity.access$1600(activity)),
                String.valueOf(data.getBalance()));
        activity.finish();
    }

    @Override
    public void onError(int error, String msg) {
        // A wrong pay password or a short balance: the user may try again or leave.
        activity.dismissLoading();
        activity.showToast(msg);
    }
}

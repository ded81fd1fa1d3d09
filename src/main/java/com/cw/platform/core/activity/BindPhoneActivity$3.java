package com.cw.platform.core.activity;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.SessionInfo;

/**
 * Result handler for sending the code, which yields a SessionInfo: success starts the countdown,
 * an error is shown.
 */
class BindPhoneActivity$3 implements ResultCallback<SessionInfo> {
    final BindPhoneActivity activity;

    BindPhoneActivity$3(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SessionInfo data) {
        activity.dismissLoading();
        BindPhoneActivity.access$1700(activity);
        activity.showToast(activity.getString("cw_get_code_success"));
    }

    @Override
    public void onError(int error, String msg) {
        activity.dismissLoading();
        BindPhoneActivity.access$1400(activity, true);
        activity.showToast(msg);
    }
}

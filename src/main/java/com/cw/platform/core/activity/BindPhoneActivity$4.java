/*
 * Handles the result of the bind request sent by submitPhoneBind. Success stops the code
 * countdown, shows a toast and leaves through handleSkip. An error only shows its message, so the
 * user can try again.
 */
package com.cw.platform.core.activity;

import com.cw.platform.core.api.ResultCallback;

class BindPhoneActivity$4 implements ResultCallback<Void> {
    final BindPhoneActivity activity;

    BindPhoneActivity$4(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void data) {
        activity.dismissLoading();
        BindPhoneActivity.access$1800(activity);
        activity.showToast(activity.getString("cw_bind_phone_success"));
        BindPhoneActivity.access$2000(activity);
    }

    @Override
    public void onError(int error, String msg) {
        activity.dismissLoading();
        activity.showToast(msg);
    }
}

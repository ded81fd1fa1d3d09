/*
 * Handles the reply to the bind-code SMS request, closing the loading dialog first. Success starts
 * the resend countdown and toasts a confirmation. Failure reruns loadPhoneInfo, which re-enables
 * the get-code button that requestCode disabled, and toasts the server message.
 */
package com.cw.platform.core.fragment;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.SessionInfo;

class BindCenterFragment$3 implements ResultCallback<SessionInfo> {
    final BindCenterFragment fragment;

    BindCenterFragment$3(BindCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(SessionInfo result) {
        fragment.dismissLoadingDialog();
        BindCenterFragment.access$1600(fragment);
        fragment.showToast(fragment.getString("cw_get_code_success"));
    }

    @Override
    public void onError(int code, String msg) {
        fragment.dismissLoadingDialog();
        BindCenterFragment.access$1300(fragment);
        fragment.showToast(msg);
    }
}

/*
 * Receives the result of the SMS code request. On success it clears the loading dialog, toasts the
 * sent message and starts the fragment's countdown through access$1300; on failure it toasts the
 * returned message and cancels the shared countdown through access$1400.
 */
package com.cw.platform.core.fragment;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.bean.SessionInfo;

class PayPswEnablingFragment$2 implements ResultCallback<SessionInfo> {
    final PayPswEnablingFragment this$0;
    final UserData val$data;

    PayPswEnablingFragment$2(PayPswEnablingFragment hiding, UserData userData) {
        this.this$0 = hiding;
        this.val$data = userData;
    }

    @Override
    public void onSuccess(SessionInfo result) {
        this$0.dismissLoadingDialog();
        this$0.showToast(this$0.getString("cw_get_code_success"));
        PayPswEnablingFragment.access$1300(this$0);
    }

    @Override
    public void onError(int code, String message) {
        this$0.dismissLoadingDialog();
        this$0.showToast(message);
        PayPswEnablingFragment.access$1400(this$0);
    }
}

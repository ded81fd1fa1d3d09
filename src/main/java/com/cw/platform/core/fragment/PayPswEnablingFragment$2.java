package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.bean.SessionInfo;

/**
 * Holds the fragment and the UserData captured at creation; success delivers a SessionInfo,
 * failure a code and message.
 */
class PayPswEnablingFragment$2 implements ResultCallback<SessionInfo> {
    final PayPswEnablingFragment this$0;
    final UserData val$data;

    PayPswEnablingFragment$2(PayPswEnablingFragment hiding, UserData userData) {
        this.this$0 = hiding;
        this.val$data = userData;
    }

    @Override
    public void onSuccess(SessionInfo result) {
        JniLib1611235744.cV(this, result, 1543);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1611235744.cV(this, code, message, 1544);
    }
}

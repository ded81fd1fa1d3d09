package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.SessionInfo;
import com.cw.platform.core.bean.UserData;

class UnBindFragment$3 implements ResultCallback<SessionInfo> {

    final UnBindFragment this$0;
    /**
     * userData is fixed when the callback is created. Both outcomes see the value from that
     * moment, even if the fragment's state changes later.
     */
    final UserData val$userData;

    UnBindFragment$3(UnBindFragment fragment, UserData userData) {
        this$0 = fragment;
        this.val$userData = userData;
    }

    @Override
    public void onSuccess(SessionInfo result) {
        JniLib1611235744.cV(this, result, 1699);
    }

    @Override
    public void onError(int errorCode, String msg) {
        JniLib1611235744.cV(this, errorCode, msg, 1700);
    }
}

/*
 * Callback of the unbind-code request. Success dismisses the loading dialog, starts the 60-second
 * countdown that keeps the send button greyed, and toasts. An error shows the server message in a
 * dialog whose OK button, UnBindFragment$4, re-enables the send button.
 */
package com.cw.platform.core.fragment;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.SessionInfo;
import com.cw.platform.core.bean.UserData;

class UnBindFragment$3 implements ResultCallback<SessionInfo> {

    final UnBindFragment this$0;
    final UserData val$userData;

    UnBindFragment$3(UnBindFragment fragment, UserData userData) {
        this$0 = fragment;
        this.val$userData = userData;
    }

    @Override
    public void onSuccess(SessionInfo result) {
        this$0.dismissLoadingDialog();
        UnBindFragment.access$1300(this$0);
        this$0.showToast(this$0.getString("cw_get_code_success"));
    }

    @Override
    public void onError(int errorCode, String msg) {
        this$0.dismissLoadingDialog();
        this$0.showSureDialog(msg, new UnBindFragment$4(this$0));
    }
}

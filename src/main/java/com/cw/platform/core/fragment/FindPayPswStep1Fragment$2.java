/*
 * Handles the result of sending the SMS code for pay-password recovery. On success it dismisses
 * loading, shows a toast and starts the 60-second countdown through access$1300. On error it shows
 * the message, stops the countdown and turns the send-code button back on.
 */
package com.cw.platform.core.fragment;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.SessionInfo;
import com.cw.platform.core.bean.UserData;

class FindPayPswStep1Fragment$2 implements ResultCallback<SessionInfo>
{
    final FindPayPswStep1Fragment this$0;
    final UserData val$userData;

    FindPayPswStep1Fragment$2(FindPayPswStep1Fragment paramFindPayPswStep1Fragment, UserData paramUserData)
    {
        this$0 = paramFindPayPswStep1Fragment;
        val$userData = paramUserData;
    }

    @Override
    public void onSuccess(SessionInfo paramSessionInfo)
    {
        this$0.dismissLoadingDialog();
        this$0.showToast(this$0.getString("cw_get_code_success"));
        FindPayPswStep1Fragment.access$1300(this$0);
    }

    @Override
    public void onError(int code, String msg)
    {
        this$0.dismissLoadingDialog();
        this$0.showToast(msg);
        FindPayPswStep1Fragment.access$1400(this$0);
        // Re-enables the send-code button so another code can be requested straight away.
        this$0.setButtonState(FindPayPswStep1Fragment.access$1600(this$0), true);
    }
}

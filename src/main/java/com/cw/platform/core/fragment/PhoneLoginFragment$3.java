/*
 * Handles the answer to the SMS code request sent from the phone login page. Success closes the
 * loading dialog, reports that the code was sent and starts the countdown. An error shows the
 * server's message and gives the send button back.
 */
package com.cw.platform.core.fragment;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.SessionInfo;

class PhoneLoginFragment$3 implements ResultCallback<SessionInfo> 
{
    final PhoneLoginFragment fragment;

	PhoneLoginFragment$3(PhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    public void onSuccess(SessionInfo sessionInfo)
    {
        fragment.dismissLoadingDialog();
        fragment.showToast(fragment.getString("cw_get_code_success"));
        // The countdown now holds the send button, which onPrepare disabled when the request went
        // out.
        PhoneLoginFragment.access$1700(fragment);
    }
    
    public void onError(int statusCode,String errorMessage)
    {
        fragment.dismissLoadingDialog();
        fragment.showToast(errorMessage);
        // No code went out: a countdown still running ends, and the button is given back.
        PhoneLoginFragment.access$1800(fragment);
        fragment.onFinish();
    }
}

/*
 * Handles the answer to the SMS code request sent from the phone register page. Success closes the
 * loading dialog, sets the timer flag that makes further send taps return early and starts the
 * countdown. An error shows the message and resets the send button.
 */
package com.cw.platform.core.fragment;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.SessionInfo;

class PhoneRegisterFragment$3 implements ResultCallback<SessionInfo> 
{
    final PhoneRegisterFragment fragment;

	PhoneRegisterFragment$3(PhoneRegisterFragment fragment) {
        this.fragment = fragment;
    }

    public void onSuccess(SessionInfo resultData)
    {
        fragment.dismissLoadingDialog();
        fragment.showToast(fragment.getString("cw_get_code_success"));
        // resetCountdownView clears this flag again when onFinish runs.
        PhoneRegisterFragment.access$1500(fragment, true);
        PhoneRegisterFragment.access$1800(fragment);
    }
    
    public void onError(int statusCode,String errorMessage)
    {
        fragment.dismissLoadingDialog();
        fragment.showToast(errorMessage);
        // No code went out, so the button is given back at once.
        fragment.onFinish();
    }
}

/*
 * Receives the phone-registration answer: success records the new account and opens the password
 * page, and an error turns the register button back on and shows the message.
 */
package com.cw.platform.core.fragment;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.LoginRecord;

class PhoneRegisterFragment$4 implements ResultCallback<LoginRecord> 
{
    final PhoneRegisterFragment fragment;

	PhoneRegisterFragment$4(PhoneRegisterFragment fragment) {
        this.fragment = fragment;
    }

    public void onSuccess(LoginRecord resultData)
    {
        PhoneRegisterFragment.access$1400(fragment, resultData);
        // Runs after onRegisterSuccess, which sets the account name this step passes on.
        PhoneRegisterFragment.access$1600(fragment);
    }
    
    public void onError(int statusCode,String errorMessage)
    {
        PhoneRegisterFragment.access$1300(fragment);
        fragment.showToast(errorMessage);
    }
}

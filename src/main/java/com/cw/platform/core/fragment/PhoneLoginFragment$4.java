/*
 * Receives the phone-login answer: success passes the UserData on so the page can close, and an
 * error turns the login button back on and shows the message.
 */
package com.cw.platform.core.fragment;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;

class PhoneLoginFragment$4 implements ResultCallback 
{
    final PhoneLoginFragment fragment;

	PhoneLoginFragment$4(PhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    public void onSuccess(Object result)
    {
        // The callback is raw, so the result comes as Object and is cast here.
        onLogin((UserData) result);
    }

    public void onLogin(UserData userData)
    {
        PhoneLoginFragment.access$1400(fragment, userData);
    }
    
    public void onError(int statusCode,String errorMessage)
    {
        PhoneLoginFragment.access$1500(fragment);
        fragment.showToast(errorMessage);
    }
}

package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.LoginRecord;

/**
 * Typed callback: onSuccess receives a LoginRecord directly, unlike the raw callback on the login
 * page.
 */
class PhoneRegisterFragment$4 implements ResultCallback<LoginRecord> 
{
    final PhoneRegisterFragment fragment;

	PhoneRegisterFragment$4(PhoneRegisterFragment fragment) {
        this.fragment = fragment;
    }

    public void onSuccess(LoginRecord resultData)
    {
        JniLib1611235744.cV(this, resultData, 1598);
    }
    
    /**
     * The status code and message are forwarded unchanged.
     */
    public void onError(int statusCode,String errorMessage)
    {
        JniLib1611235744.cV(this, statusCode, errorMessage, 1599);
    }
}

package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.SessionInfo;

/**
 * Typed callback: onSuccess receives a SessionInfo directly, so no cast is needed.
 */
class PhoneRegisterFragment$3 implements ResultCallback<SessionInfo> 
{
    final PhoneRegisterFragment fragment;

	PhoneRegisterFragment$3(PhoneRegisterFragment fragment) {
        this.fragment = fragment;
    }

    public void onSuccess(SessionInfo resultData)
    {
        JniLib1611235744.cV(this, resultData, 1596);
    }
    
    /**
     * The status code and message are forwarded unchanged.
     */
    public void onError(int statusCode,String errorMessage)
    {
        JniLib1611235744.cV(this, statusCode, errorMessage, 1597);
    }
}

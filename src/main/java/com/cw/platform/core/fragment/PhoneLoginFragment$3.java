package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.SessionInfo;

/**
 * Typed callback: onSuccess receives a SessionInfo directly, so no cast is needed.
 */
class PhoneLoginFragment$3 implements ResultCallback<SessionInfo> 
{
    final PhoneLoginFragment fragment;

	PhoneLoginFragment$3(PhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    public void onSuccess(SessionInfo sessionInfo)
    {
        JniLib1611235744.cV(this, sessionInfo, 1569);
    }
    
    /**
     * The status code and message are forwarded unchanged.
     */
    public void onError(int statusCode,String errorMessage)
    {
        JniLib1611235744.cV(this, statusCode, errorMessage, 1570);
    }
}

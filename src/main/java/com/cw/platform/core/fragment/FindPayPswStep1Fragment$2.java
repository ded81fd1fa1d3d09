package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.SessionInfo;
import com.cw.platform.core.bean.UserData;

/**
 * Callback for a request that yields a SessionInfo. It keeps the UserData captured when it was
 * created. onError receives a numeric code and a message.
 */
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
        JniLib1611235744.cV(this, paramSessionInfo, Integer.valueOf(1309));
    }

    @Override
    public void onError(int paramInt, String paramString)
    {
        JniLib1611235744.cV(this, Integer.valueOf(paramInt), paramString, Integer.valueOf(1310));
    }
}

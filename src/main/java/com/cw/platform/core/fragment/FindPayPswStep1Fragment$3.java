package com.cw.platform.core.fragment;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;

/**
 * Callback with no result payload. onSuccess receives a Void, which can only be null, and onError
 * receives a code and a message.
 */
class FindPayPswStep1Fragment$3 implements ResultCallback<Void>
{
    final FindPayPswStep1Fragment this$0;

    FindPayPswStep1Fragment$3(FindPayPswStep1Fragment paramFindPayPswStep1Fragment)
    {
        this$0 = paramFindPayPswStep1Fragment;
    }

    @Override
    public void onSuccess(Void paramVoid)
    {
        JniLib1611235744.cV(this, paramVoid, Integer.valueOf(1311));
    }

    @Override
    public void onError(int paramInt, String paramString)
    {
        JniLib1611235744.cV(this, Integer.valueOf(paramInt), paramString, Integer.valueOf(1312));
    }
}

/*
 * Handles the result of setting the new pay password: success opens FindPayPswStep3Fragment, while
 * an error only shows the message and keeps the user on step 2.
 */
package com.cw.platform.core.fragment;

import com.cw.platform.core.api.ResultCallback;

class FindPayPswStep2Fragment$1 implements ResultCallback<Void>
{
    final FindPayPswStep2Fragment this$0;

    FindPayPswStep2Fragment$1(FindPayPswStep2Fragment paramFindPayPswStep2Fragment)
    {
        this$0 = paramFindPayPswStep2Fragment;
    }

    @Override
    public void onSuccess(Void paramVoid)
    {
        this$0.dismissLoadingDialog();
        this$0.showFragmentByName(FindPayPswStep3Fragment.FRAGMENT_NAME);
    }

    @Override
    public void onError(int code, String msg)
    {
        this$0.dismissLoadingDialog();
        this$0.showToast(msg);
    }
}

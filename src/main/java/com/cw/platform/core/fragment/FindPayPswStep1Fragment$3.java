/*
 * Handles the server's check of the typed SMS code. On success it stops the countdown and opens
 * FindPayPswStep2Fragment with the code in its arguments. On error it only shows the message, so
 * the user stays on this step.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;

import com.cw.platform.core.api.ResultCallback;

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
        // The code is right: the next step sets the new pay password with it.
        this$0.dismissLoadingDialog();
        FindPayPswStep1Fragment.access$1400(this$0);
        BaseFragment next = this$0.findFragmentByName(FindPayPswStep2Fragment.FRAGMENT_NAME);
        Bundle args = new Bundle();
        // The code is the value checkInput stored last, which is the input's text when next was
        // tapped.
        args.putString(FindPayPswStep2Fragment.KEY_CODE, FindPayPswStep1Fragment.access$1500(this$0));
        // Arguments are set before the fragment is shown, so FindPayPswStep2Fragment's initData
        // finds the code through getArguments.
        next.setArguments(args);
        this$0.showFragment(next);
    }

    @Override
    public void onError(int code, String msg)
    {
        this$0.dismissLoadingDialog();
        this$0.showToast(msg);
    }
}

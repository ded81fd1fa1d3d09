/*
 * Callback of the unbind call. Success dismisses the loading dialog, stops the shared countdown
 * and shows UnbindSuccessFragment; an error toasts the message and leaves the page for another
 * try.
 */
package com.cw.platform.core.fragment;

import com.cw.platform.core.api.ResultCallback;

class UnBindFragment$5 implements ResultCallback<Void> {

    final UnBindFragment this$0;

    UnBindFragment$5(UnBindFragment fragment) {
        this$0 = fragment;
    }

    @Override
    public void onSuccess(Void result) {
        this$0.dismissLoadingDialog();
        UnBindFragment.access$1400(this$0);
        this$0.showFragmentWithOptions(this$0.findFragmentByName(UnbindSuccessFragment.FRAGMENT_TAG), false, true);
    }

    @Override
    public void onError(int errorCode, String msg) {
        this$0.dismissLoadingDialog();
        this$0.showToast(msg);
    }
}

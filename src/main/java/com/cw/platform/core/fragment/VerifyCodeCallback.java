/*
 * Receives the answer to the code check. Both outcomes close the loading dialog; success moves on
 * to the reset-password page, and failure shows the message.
 */
package com.cw.platform.core.fragment;
import com.cw.platform.core.api.ResultCallback;

class VerifyCodeCallback implements ResultCallback<Void> {

    final FindPswFragment fragment;
    VerifyCodeCallback(FindPswFragment theFragment) {
        this.fragment = theFragment;
    }

    @Override
    public void onSuccess(Void result) {
        fragment.resetState();
        // Hands the phone and code kept by the fragment to the next page.
        fragment.onNextStep();
    }

    @Override
    public void onError(int code, String message) {
        fragment.resetState();
        fragment.showToast(message);
    }
}

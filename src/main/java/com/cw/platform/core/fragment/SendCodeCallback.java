/*
 * Receives the answer to FindPswFragment's request for an SMS code. Both outcomes close the
 * loading dialog first. Success starts the resend countdown, and failure shows the server message
 * and frees the send button at once.
 */
package com.cw.platform.core.fragment;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.SessionInfo;

class SendCodeCallback implements ResultCallback<SessionInfo> {

    final FindPswFragment fragment;

    SendCodeCallback(FindPswFragment theFragment) {
        this.fragment = theFragment;
    }

    @Override
    public void onSuccess(SessionInfo result) {
        fragment.resetState();
        fragment.showToast(fragment.getString("cw_get_code_success"));
        // The send button stays disabled from onPrepare until the countdown's onFinish.
        fragment.startCountdown();
    }

    @Override
    public void onError(int code, String message) {
        fragment.resetState();
        fragment.showToast(message);
        // No code went out, so the button is given back at once.
        fragment.onFinish();
    }
}

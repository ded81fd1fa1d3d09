package com.cw.platform.core.activity;

import com.cw.platform.core.facade.CallbackDispatcher;
import com.cw.platform.core.api.ResultCallback;

/**
 * Holds a strong reference to the activity until this callback is released.
 */
class ActivationActivity$1 implements ResultCallback<Void>
{
    final ActivationActivity activity;

    ActivationActivity$1(ActivationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void result) {
        // The code is taken: the activation status is asked for again, and the game goes on once
        // the server no longer asks for a code (ActivationActivity$1$1).
        CallbackDispatcher.getInstance().requestCallback(new ActivationActivity$1$1(this));
    }

    @Override
    public void onError(int code, String message) {
        // A wrong code is refused with the server's message; the user may try again.
        activity.showToast(message);
    }
}

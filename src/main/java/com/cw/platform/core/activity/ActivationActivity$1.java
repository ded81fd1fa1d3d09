package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1611235744;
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
        JniLib1611235744.cV(this, result, 30);
    }

    @Override
    public void onError(int code, String message) {
        JniLib1611235744.cV(this, code, message, 31);
    }
}

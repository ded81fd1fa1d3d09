package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;

/**
 * Callback for a request with no result payload. Outcomes go out under ids 136 and 137.
 */
class CheckPayPswActivity$3 implements ResultCallback<Void> {
    final CheckPayPswActivity activity;

    CheckPayPswActivity$3(CheckPayPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void data) {
        JniLib1611235744.cV(this, data, 136);
    }

    @Override
    public void onError(int error, String msg) {
        JniLib1611235744.cV(this, error, msg, 137);
    }
}

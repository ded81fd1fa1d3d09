package com.cw.platform.core.facade;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;

/**
 * Result callback for bind. firstBind is kept so the success dialog can decide whether to add the
 * already-bound message.
 */
class RewardManager$1 implements ResultCallback<Void> {
    final RewardManager manager;
    final boolean firstBind;

    RewardManager$1(RewardManager manager, boolean bool) {
        this.manager = manager;
        this.firstBind = bool;
    }

    @Override
    public void onSuccess(Void result) {
        JniLib1611235744.cV(this, result, 885);
    }

    @Override
    public void onError(int errorCode, String msg) {
        JniLib1611235744.cV(this, errorCode, msg, 886);
    }
}

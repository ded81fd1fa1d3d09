package com.cw.platform.core.facade;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.api.ResultCallback;

/**
 * The second-stage callback. It has no fields of its own and reaches the caller's callback and
 * context through outer.
 */
class PayWithChannelInnerCallback implements
        ResultCallback<com.cw.platform.core.bean.SessionData> {

    /**
     * Both task types read outer.callback and outer.context, so outer must not be null.
     */
    final PayWithChannelCallback outer;

    PayWithChannelInnerCallback(PayWithChannelCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(com.cw.platform.core.bean.SessionData data) {
    	JniLib1611235744.cV(this, data, 838);
    }

    @Override
    public void onError(int errorCode, String message) {
    	JniLib1611235744.cV(this, errorCode, message, 839);
    }

}

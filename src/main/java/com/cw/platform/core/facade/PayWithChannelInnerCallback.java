/*
 * Second-stage callback of requestPayWithChannel. It receives the answer of queryByNameTriplet for
 * the newly numbered order and posts either outcome to the main thread. The posted tasks reach the
 * caller through outer.callback.
 */
package com.cw.platform.core.facade;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.helper.SdkHelper;

class PayWithChannelInnerCallback implements
        ResultCallback<com.cw.platform.core.bean.SessionData> {

    final PayWithChannelCallback outer;

    PayWithChannelInnerCallback(PayWithChannelCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(com.cw.platform.core.bean.SessionData data) {
    	SdkHelper.runOnUiThread(new PayWithChannelSuccessTask(this, data));
    }

    @Override
    public void onError(int errorCode, String message) {
    	SdkHelper.runOnUiThread(new PayWithChannelErrorTask(this, errorCode, message));
    }

}

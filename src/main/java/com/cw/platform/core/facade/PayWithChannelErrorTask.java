/*
 * Reports a failure of the second stage of requestPayWithChannel, the payment call, to the caller
 * on the main thread. outer.outer is the first-stage callback, which holds the caller's callback
 * and context. An empty message is replaced by ResultCodes' text.
 */
package com.cw.platform.core.facade;

import com.cw.platform.core.codes.ResultCodes;
import com.cw.platform.core.util.StringUtils;

class PayWithChannelErrorTask implements Runnable {

    final PayWithChannelInnerCallback outer;

    private final int errorCode;

    private final String message;

    PayWithChannelErrorTask(PayWithChannelInnerCallback outer, int errorCode,
            String message) {
        this.outer = outer;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public void run() {
        outer.outer.callback.onError(errorCode, StringUtils.isEmpty(message)
                ? ResultCodes.getMessage(outer.outer.context, errorCode)
                : message);
    }

}

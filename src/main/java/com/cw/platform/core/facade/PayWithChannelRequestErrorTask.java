/*
 * Reports a failure of the first stage of requestPayWithChannel, the order submission, to the
 * caller on the main thread. No payment call is made in this case, and an empty message is
 * replaced by ResultCodes' text.
 */
package com.cw.platform.core.facade;

import com.cw.platform.core.codes.ResultCodes;
import com.cw.platform.core.util.StringUtils;

class PayWithChannelRequestErrorTask implements Runnable {

    final PayWithChannelCallback outer;

    private final int errorCode;

    private final String message;

    PayWithChannelRequestErrorTask(PayWithChannelCallback outer, int errorCode,
            String message) {
        this.outer = outer;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public void run() {
        outer.callback.onError(errorCode, StringUtils.isEmpty(message)
                ? ResultCodes.getMessage(outer.context, errorCode) : message);
    }

}

/*
 * Delivers one queued error from PayListCallback to the caller on the main thread. When
 * StringUtils.isEmpty holds for the message, it is replaced by ResultCodes' text for the code.
 */
package com.cw.platform.core.facade;

import com.cw.platform.core.codes.ResultCodes;
import com.cw.platform.core.util.StringUtils;

class PayListErrorTask implements Runnable {

    final PayListCallback outer;

    private final int errorCode;

    private final String message;

    PayListErrorTask(PayListCallback outer, int errorCode, String message) {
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

/*
 * Built by VoucherListCallback.onError and run through SdkHelper.runOnUiThread. It reaches both
 * the caller's callback and the context through outer, so that wrapper must stay set.
 */
package com.cw.platform.core.facade;

import com.cw.platform.core.codes.ResultCodes;
import com.cw.platform.core.util.StringUtils;

/**
 * Carries one voucher-list error as a Runnable, so it can be queued like the success task.
 */
class VoucherListErrorTask implements Runnable {

    final VoucherListCallback outer;

    /**
     * Passed on unchanged; it is also the key for the substitute message.
     */
    private final int errorCode;

    private final String message;

    VoucherListErrorTask(VoucherListCallback outer, int errorCode, String message) {
        this.outer = outer;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public void run() {
        // An empty message is replaced by the ResultCodes text for errorCode. A non-empty message
        // is kept as given.
        outer.callback.onError(errorCode, StringUtils.isEmpty(message)
                ? ResultCodes.getMessage(outer.context, errorCode) : message);
    }

}

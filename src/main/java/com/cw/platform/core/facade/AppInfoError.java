/*
 * Runnable that delivers one captured error code and message to the callback held by an
 * AppInfoCallback.
 */
package com.cw.platform.core.facade;

import com.cw.platform.core.codes.ResultCodes;
import com.cw.platform.core.util.StringUtils;

class AppInfoError implements Runnable {
    final AppInfoCallback outer;
    /**
     * Passed on unchanged; it is also the key for the substitute message.
     */
    final int code;
    final String message;

    AppInfoError(AppInfoCallback outer, int code, String message) {
        this.outer = outer;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        // An empty message is replaced by the text ResultCodes gives for the code. The lookup uses
        // the stored context.
        outer.callback.onError(code,
                StringUtils.isEmpty(message) ? ResultCodes.getMessage(outer.context, code) : message);
    }
}

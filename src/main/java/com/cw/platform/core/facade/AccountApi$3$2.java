/*
 * Delivers a failed automatic login's code and message to the caller's callback. The kept session
 * is not renewed, and ResultCodes.getMessage uses the owner's context for the fallback text.
 */
package com.cw.platform.core.facade;

import com.cw.platform.core.codes.ResultCodes;
import com.cw.platform.core.util.StringUtils;

class AccountApi$3$2 implements Runnable {
    final AccountApi$3 owner;
    final int code;
    final String message;

    AccountApi$3$2(AccountApi$3 owner, int code, String message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        // 消息为空时按错误码取默认提示
        owner.callback.onError(code, StringUtils.isEmpty(message) ? ResultCodes.getMessage(owner.context, code) : message);
    }
}

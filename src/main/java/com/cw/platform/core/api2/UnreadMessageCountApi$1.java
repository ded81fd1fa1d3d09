/*
 * Forwards the Integer count, or the error from UnreadMessageCountParser, to
 * UnreadMessageCountApi, whose notifySuccess turns a null count into zero.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ParserCallback;

class UnreadMessageCountApi$1 implements ParserCallback<Integer> {

    final UnreadMessageCountApi api;

    UnreadMessageCountApi$1(UnreadMessageCountApi api) {
        this.api = api;
    }

    @Override
    public void onSuccess(Integer data) {
        api.notifySuccess(data);
    }

    @Override
    public void onError(int code, String error) {
        api.notifyError(code, error);
    }
}

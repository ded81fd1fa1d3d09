package com.cw.platform.core.api2;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.parser.ParserCallback;

class UnreadMessageCountApi$1 implements ParserCallback<Integer> {

    /**
     * Outer request this callback reports back to. It is final and set only in the constructor.
     */
    final UnreadMessageCountApi val$hx;

    UnreadMessageCountApi$1(UnreadMessageCountApi api) {
        val$hx = api;
    }

    @Override
    public void onSuccess(Integer data) {
        JniLib1611235744.cV(this, data, 517);
    }

    @Override
    public void onError(int code, String error) {
        JniLib1611235744.cV(this, code, error, 518);
    }
}

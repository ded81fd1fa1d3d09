/*
 * Relays the PlayerInfo or the error reported by VoucherBalanceParser to VoucherBalanceApi.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ParserCallback;
import com.cw.platform.core.bean.PlayerInfo;

/**
 * 用户详细信息回调
 */
class VoucherBalanceApi$1 implements ParserCallback {

    final VoucherBalanceApi api;

    VoucherBalanceApi$1(VoucherBalanceApi api) {
        this.api = api;
    }

    /**
     * The callback is raw-typed, so the object is cast here; any type other than PlayerInfo throws
     * ClassCastException, while null passes.
     */
    @Override
    public void onSuccess(Object object) {
        handleResult((PlayerInfo) object);
    }

    public void handleResult(PlayerInfo result) {
        api.notifySuccess(result);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        api.notifyError(errorCode, errorMsg);
    }

}

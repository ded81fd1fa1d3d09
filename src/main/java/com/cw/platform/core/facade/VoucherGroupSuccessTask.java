/*
 * Built by VoucherGroupCallback.deliverVoucherGroup and posted with SdkHelper.runOnUiThread. A
 * null voucherGroup is passed on as null.
 */
package com.cw.platform.core.facade;

import com.cw.platform.core.bean.VoucherGroup;

/**
 * Carries one VoucherGroup result as a Runnable, so delivery can be queued and run later.
 */
class VoucherGroupSuccessTask implements Runnable {

    final VoucherGroupCallback outer;

    private final VoucherGroup voucherGroup;

    VoucherGroupSuccessTask(VoucherGroupCallback outer, VoucherGroup voucherGroup) {
        this.outer = outer;
        this.voucherGroup = voucherGroup;
    }

    @Override
    public void run() {
        // The result goes to the caller's callback held by outer.
        outer.callback.onSuccess(voucherGroup);
    }

}

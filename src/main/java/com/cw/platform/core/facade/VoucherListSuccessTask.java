/*
 * Holds one voucher list with the VoucherListCallback it belongs to; run hands that same list,
 * unchanged, to the callback's onSuccess on whichever thread runs the task.
 */
package com.cw.platform.core.facade;

/**
 * Carries one VoucherList result as a Runnable, so delivery can be queued and run later.
 */
class VoucherListSuccessTask implements Runnable {

    final VoucherListCallback outer;

    private final com.cw.platform.core.bean.VoucherList vouchers;

    VoucherListSuccessTask(VoucherListCallback outer,
            com.cw.platform.core.bean.VoucherList vouchers) {
        this.outer = outer;
        this.vouchers = vouchers;
    }

    @Override
    public void run() {
        // The result goes to the caller's callback held by outer.
        outer.callback.onSuccess(vouchers);
    }

}

/*
 * Carries one PayRecordGroup from PayInfoCallback as a Runnable, so it reaches the caller's
 * onSuccess on the main thread.
 */
package com.cw.platform.core.facade;

class PayInfoSuccessTask implements Runnable {

    final PayInfoCallback outer;

    private final com.cw.platform.core.bean.PayRecordGroup group;

    PayInfoSuccessTask(PayInfoCallback outer,
            com.cw.platform.core.bean.PayRecordGroup group) {
        this.outer = outer;
        this.group = group;
    }

    @Override
    public void run() {
        outer.callback.onSuccess(group);
    }

}

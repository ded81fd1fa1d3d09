package com.cw.platform.core.facade;

/**
 * Carries one PayData result as a Runnable, so delivery can be queued and run later.
 */
class PayChannelSuccessTask implements Runnable {

    final PayChannelCallback outer;

    private final com.cw.platform.core.bean.PayData payData;

    PayChannelSuccessTask(PayChannelCallback outer,
            com.cw.platform.core.bean.PayData payData) {
        this.outer = outer;
        this.payData = payData;
    }

    @Override
    public void run() {
        // The result goes to the caller's callback held by outer.
        outer.callback.onSuccess(payData);
    }

}

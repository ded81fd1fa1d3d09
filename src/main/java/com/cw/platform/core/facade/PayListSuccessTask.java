/*
 * Carries one PayListData from PayListCallback as a Runnable, so it reaches the caller's onSuccess
 * on the main thread.
 */
package com.cw.platform.core.facade;

import com.cw.platform.core.bean.PayListData;

class PayListSuccessTask implements Runnable {

    final PayListCallback outer;

    private final PayListData data;

    PayListSuccessTask(PayListCallback outer, PayListData data) {
        this.outer = outer;
        this.data = data;
    }

    @Override
    public void run() {
        outer.callback.onSuccess(data);
    }

}

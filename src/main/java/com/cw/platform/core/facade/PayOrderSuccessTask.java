/*
 * Carries one RequestParams from PayOrderCallback as a Runnable, so it reaches the caller's
 * onSuccess on the main thread.
 */
package com.cw.platform.core.facade;

class PayOrderSuccessTask implements Runnable {

    final PayOrderCallback outer;

    private final com.cw.platform.core.bean.RequestParams params;

    PayOrderSuccessTask(PayOrderCallback outer,
            com.cw.platform.core.bean.RequestParams params) {
        this.outer = outer;
        this.params = params;
    }

    @Override
    public void run() {
        outer.callback.onSuccess(params);
    }

}

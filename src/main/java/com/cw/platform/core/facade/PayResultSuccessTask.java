/*
 * Carries one SessionData from PayResultCallback as a Runnable, so it reaches the caller's
 * onSuccess on the main thread.
 */
package com.cw.platform.core.facade;

class PayResultSuccessTask implements Runnable {

    final PayResultCallback outer;

    private final com.cw.platform.core.bean.SessionData session;

    PayResultSuccessTask(PayResultCallback outer,
            com.cw.platform.core.bean.SessionData session) {
        this.outer = outer;
        this.session = session;
    }

    @Override
    public void run() {
        outer.callback.onSuccess(session);
    }

}

/*
 * Hands the second stage's SessionData to the caller's onSuccess on the main thread, through the
 * first-stage callback held as outer.outer.
 */
package com.cw.platform.core.facade;

class PayWithChannelSuccessTask implements Runnable {

    final PayWithChannelInnerCallback outer;

    private final com.cw.platform.core.bean.SessionData session;

    PayWithChannelSuccessTask(PayWithChannelInnerCallback outer,
            com.cw.platform.core.bean.SessionData session) {
        this.outer = outer;
        this.session = session;
    }

    @Override
    public void run() {
        outer.outer.callback.onSuccess(session);
    }

}

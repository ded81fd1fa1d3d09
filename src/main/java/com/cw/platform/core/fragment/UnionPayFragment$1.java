/*
 * Timeout task posted by initWebContent: reports the outcome through onPayTimeout, then closes the
 * activity.
 */
package com.cw.platform.core.fragment;

class UnionPayFragment$1 implements Runnable {

    final UnionPayFragment this$0;

    UnionPayFragment$1(UnionPayFragment fragment) {
        this$0 = fragment;
    }

    @Override
    public void run() {
        this.this$0.onPayTimeout();
        this.this$0.finishActivity();
    }
}

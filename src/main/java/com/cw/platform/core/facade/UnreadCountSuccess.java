/*
 * UI-thread runnable that hands the unread count, unchanged, to the caller's callback.
 */
package com.cw.platform.core.facade;

class UnreadCountSuccess implements Runnable {
    final UnreadCountCallback outer;
    final Integer count;

    UnreadCountSuccess(UnreadCountCallback outer, Integer count) {
        this.outer = outer;
        this.count = count;
    }

    @Override
    public void run() {
        outer.callback.onSuccess(count);
    }
}

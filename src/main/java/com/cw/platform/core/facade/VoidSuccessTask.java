/*
 * Carries a Void success to the main thread; null is the only Void value, so the caller receives
 * null.
 */
package com.cw.platform.core.facade;

class VoidSuccessTask implements Runnable {

    final VoidCallback outer;

    private final Void value;

    VoidSuccessTask(VoidCallback outer, Void value) {
        this.outer = outer;
        this.value = value;
    }

    @Override
    public void run() {
        outer.callback.onSuccess(value);
    }

}

/*
 * Runs on the UI thread once a payment has succeeded: PayManager is told the charge finished, and
 * then the pay page closes.
 */
package com.cw.platform.core.fragment;

import com.cw.platform.core.facade.PayManager;

class AliPayFragment$1 implements Runnable {
    AliPayFragment$1(AliPayFragment alipayfragment) {
        fragment = alipayfragment;
    }

    @Override
    public void run() {
        PayManager.openPayFinish(fragment.activity, fragment.ecoinCharge);
        fragment.finishActivity();
    }

    final AliPayFragment fragment;
}

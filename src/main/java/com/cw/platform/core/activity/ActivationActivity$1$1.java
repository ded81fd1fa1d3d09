/*
 * Runs when the CallbackDispatcher answers the status request made after an accepted activation
 * code. It closes the activation screen held by the outer callback, then calls notifyPending on
 * the same dispatcher.
 */
package com.cw.platform.core.activity;

import com.cw.platform.core.facade.CallbackDispatcher;
import com.cw.platform.open.SimpleCallback;

class ActivationActivity$1$1 implements SimpleCallback<Void>
{
    final ActivationActivity$1 outer;

    ActivationActivity$1$1(ActivationActivity$1 outer) {
        this.outer = outer;
    }

    @Override
    public void callback(Void result) {
        outer.activity.finish();
        CallbackDispatcher.getInstance().notifyPending();
    }
}

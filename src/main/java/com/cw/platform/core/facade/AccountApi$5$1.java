/*
 * Passes deleteAccount's Void result, which is null, to the caller's callback after the local
 * removal.
 */
package com.cw.platform.core.facade;

class AccountApi$5$1 implements Runnable {
    final AccountApi$5 owner;
    final Void value;

    AccountApi$5$1(AccountApi$5 owner, Void value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        owner.callback.onSuccess(value);
    }
}

/*
 * Passes the Void result, which can only be null, to the caller's callback after the new password
 * is kept.
 */
package com.cw.platform.core.facade;

class AccountApi$11$1 implements Runnable {
    final AccountApi$11 owner;
    final Void value;

    AccountApi$11$1(AccountApi$11 owner, Void value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        owner.callback.onSuccess(value);
    }
}

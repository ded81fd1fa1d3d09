/*
 * Passes the owner's Void result, which can only be null, to the caller's callback once the reset
 * password is kept.
 */
package com.cw.platform.core.facade;

class AccountApi$10$1 implements Runnable {
    final AccountApi$10 owner;
    final Void value;

    AccountApi$10$1(AccountApi$10 owner, Void value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        owner.callback.onSuccess(value);
    }
}

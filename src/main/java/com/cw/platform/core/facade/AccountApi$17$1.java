/*
 * Hands the LoginRecord from registerByPhone to the caller's callback unchanged. Nothing is saved
 * before it.
 */
package com.cw.platform.core.facade;

import com.cw.platform.core.bean.LoginRecord;

class AccountApi$17$1 implements Runnable {
    final AccountApi$17 owner;
    final LoginRecord record;

    AccountApi$17$1(AccountApi$17 owner, LoginRecord record) {
        this.owner = owner;
        this.record = record;
    }

    @Override
    public void run() {
        owner.callback.onSuccess(record);
    }
}

/*
 * Hands the SessionInfo from sendSmsCode to the caller's callback unchanged. Its owner stores
 * nothing before posting it.
 */
package com.cw.platform.core.facade;

import com.cw.platform.core.bean.SessionInfo;

class AccountApi$15$1 implements Runnable {
    final AccountApi$15 owner;
    final SessionInfo info;

    AccountApi$15$1(AccountApi$15 owner, SessionInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void run() {
        owner.callback.onSuccess(info);
    }
}

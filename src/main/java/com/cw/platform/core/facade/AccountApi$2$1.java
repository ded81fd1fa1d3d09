/*
 * Hands the login's UserData to the caller's callback after the session is saved, either by
 * password or by token.
 */
package com.cw.platform.core.facade;

import com.cw.platform.core.bean.UserData;

class AccountApi$2$1 implements Runnable {
    final AccountApi$2 owner;
    final UserData data;

    AccountApi$2$1(AccountApi$2 owner, UserData data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        owner.callback.onSuccess(data);
    }
}

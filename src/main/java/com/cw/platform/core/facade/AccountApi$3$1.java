/*
 * Hands the automatic login's UserData to the caller's callback after any matching non-account
 * session has received the new token.
 */
package com.cw.platform.core.facade;

import com.cw.platform.core.bean.UserData;

class AccountApi$3$1 implements Runnable {
    final AccountApi$3 owner;
    final UserData data;

    AccountApi$3$1(AccountApi$3 owner, UserData data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        owner.callback.onSuccess(data);
    }
}

/*
 * Hands the UserData to the caller's callback after its owner has saved the account name and token
 * as a TYPE_TOKEN session.
 */
package com.cw.platform.core.facade;

import com.cw.platform.core.bean.UserData;

class AccountApi$16$1 implements Runnable {
    final AccountApi$16 owner;
    final UserData data;

    AccountApi$16$1(AccountApi$16 owner, UserData data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        owner.callback.onSuccess(data);
    }
}

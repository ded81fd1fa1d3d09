/*
 * Hands the phone login's UserData to the caller's callback, after the phone and its token are
 * already saved as the session.
 */
package com.cw.platform.core.facade;

import com.cw.platform.core.bean.UserData;

class AccountApi$14$1 implements Runnable {
    final AccountApi$14 owner;
    final UserData data;

    AccountApi$14$1(AccountApi$14 owner, UserData data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        owner.callback.onSuccess(data);
    }
}

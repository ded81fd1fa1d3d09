/*
 * Login callback; onSuccess carries a UserInfo, onFail a message.
 */
package com.cw.platform.open;

public interface LoginListener {
    void onCancel();

    void onFail(String msg);

    void onLogout();

    void onSuccess(UserInfo info);
}

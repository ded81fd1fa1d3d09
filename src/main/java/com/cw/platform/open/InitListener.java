/*
 * Init callback: onFail carries a message, onSuccess carries nothing.
 */
package com.cw.platform.open;

public interface InitListener {
    void onFail(String msg);

    void onSuccess();
}

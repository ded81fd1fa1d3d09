/*
 * Payment callback with three no-argument outcomes: cancel, fail, success.
 */
package com.cw.platform.open;

public interface PayListener {
    void onCancel();

    void onFail();

    void onSuccess();
}

/*
 * Receives either one typed result or an error code with a message.
 */
package com.cw.platform.core.api;

public interface ResultCallback<T> {
    void onSuccess(T data);
    void onError(int code, String message);
}

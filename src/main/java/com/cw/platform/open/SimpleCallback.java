/*
 * Generic single-method callback that delivers one value of type T.
 */
package com.cw.platform.open;

public interface SimpleCallback<T> {
    void callback(T data);
}

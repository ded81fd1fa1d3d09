/*
 * Receives one parse outcome: the parsed object, or an error code and message.
 */
package com.cw.platform.core.parser;

public interface ParserCallback<T> {

    void onSuccess(T result);

    void onError(int errorCode, String message);
}

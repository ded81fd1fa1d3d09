package com.cw.platform.core.callback;

public interface ResultCallback<T> {
    void onSuccess(T data);
    void onFailure(int code, String message);
}

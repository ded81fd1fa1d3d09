package com.superad.open;

/** Stand-in for the ad SDK's result callback (see SuperAdSdk). */
public interface Callback<T> {
    void onSuccess(T data);

    void onFail(int code, String msg);
}

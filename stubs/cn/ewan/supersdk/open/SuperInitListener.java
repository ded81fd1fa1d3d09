package cn.ewan.supersdk.open;

/** Stand-in for the platform SDK's init listener (see SuperPlatform). */
public interface SuperInitListener {
    void onSuccess();

    void onFail(String msg);
}

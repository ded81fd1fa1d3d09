package cn.ewan.supersdk.open;

/** Stand-in for the platform SDK's login listener (see SuperPlatform). */
public interface SuperLoginListener {
    void onLoginSuccess(SuperLogin login);

    void onLoginFail(String msg);

    void onLoginCancel();

    void onNoticeGameToSwitchAccount();

    void onSwitchAccountSuccess(SuperLogin login);
}

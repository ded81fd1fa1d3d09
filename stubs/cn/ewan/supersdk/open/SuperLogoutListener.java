package cn.ewan.supersdk.open;

/** Stand-in for the platform SDK's exit listener (see SuperPlatform). */
public interface SuperLogoutListener {
    void onGameExit();

    void onGamePopExitDialog();
}
